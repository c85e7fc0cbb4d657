/*
 * Receives the re-fetched update info after the update flow starts. On success it shows
 * MainActivity's complete-update prompt when install status is 11.
 */
package app.ui;

import android.widget.Toast;

import jet.fighter.wallppr.activity.MainActivity;
import tasks.FailureListener;
import tasks.SuccessListener;
import update.UpdateInfo;

public final class UpdateResultListener implements FailureListener, SuccessListener {
    public final MainActivity activity;

    @Override
    public final void onFailure(final Exception it) {
        // Failure is shown as a short toast.
        Toast.makeText(this.activity, "In-App Request Failed", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onSuccess(Object obj) {
        final UpdateInfo it = (UpdateInfo)obj;
        if (it.installStatus() == 11) {
            activity.showCompleteUpdatePrompt();
        }

    }

    public UpdateResultListener(final MainActivity activity, final int variant) {
        super();
        this.activity = activity;
    }
}
