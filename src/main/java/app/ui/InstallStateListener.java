/*
 * Watches install state updates for MainActivity. When the reported install status is 11 it logs
 * this and shows the activity's complete-update prompt; other statuses are ignored.
 */
package app.ui;

import android.util.Log;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.listener.StateUpdatedListener;

import jet.fighter.wallppr.activity.MainActivity;

public final class InstallStateListener implements StateUpdatedListener<InstallState> {
    public final MainActivity activity;

    @Override
    public final void onStateUpdate(final InstallState state) {
        if (state.installStatus() == 11) {
            Log.d("InstallDownloded", "InstallStatus sucsses");
            activity.showCompleteUpdatePrompt();
        }
    }

    public InstallStateListener(final MainActivity activity) {
        super();
        this.activity = activity;
    }
}
