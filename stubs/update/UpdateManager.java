/* Stand-in for the Play Store's in-app update service: no update unless a test offers one. */
package update;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.listener.StateUpdatedListener;

import java.util.ArrayList;
import java.util.List;

import tasks.CallbackExecutors;
import tasks.PendingTask;
import tasks.TaskSource;

public class UpdateManager {
    /** The version code a test offers; 0 none. */
    public static int offered;
    private final Context context;
    private final List<StateUpdatedListener<InstallState>> listeners = new ArrayList<>();
    private int status;

    public UpdateManager(Context context) {
        this.context = context;
    }

    public void registerListener(StateUpdatedListener<InstallState> listener) {
        listeners.add(listener);
    }

    public PendingTask requestUpdateInfo() {
        TaskSource source = new TaskSource();
        source.setResult(new UpdateInfo(context, offered, status));
        return source.task;
    }

    /** Opens the update screen, then reports the download: 2 downloading, 11 downloaded. */
    public void startUpdateFlow(UpdateInfo info, int type, Activity activity, int requestCode) throws IntentSender.SendIntentException {
        // Reports downloading and downloaded at once, whatever the user picks; the Play service
        // reports them as the download goes.
        activity.startIntentSenderForResult(info.updateIntentFor(UpdateOptions.of(type)).getIntentSender(), requestCode, null, 0, 0, 0);
        report(2);
        report(11);
    }

    /** Installs the download: 4 installed. */
    public void completeUpdate() {
        offered = 0;
        report(4);
    }

    private void report(int state) {
        CallbackExecutors.main.execute(() -> {
            status = state;
            for (StateUpdatedListener<InstallState> listener : listeners) listener.onStateUpdate(new InstallState(state));
        });
    }
}
