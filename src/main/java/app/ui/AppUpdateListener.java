/*
 * Reacts to in-app update info and to a finished review-info request for MainActivity. As a
 * success listener it logs the update info. Depending on the availability code, it then either
 * starts the update flow and requests the info again, or shows the activity's complete-update
 * prompt. As a complete listener it launches PlayCoreDialogWrapperActivity wired to a fresh
 * TaskSource, then attaches no-op listeners to that source's task.
 */
package app.ui;

import android.content.Intent;
import android.content.IntentSender;
import android.util.Log;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;

import java.util.concurrent.Executor;

import jet.fighter.wallppr.activity.MainActivity;
import review.ReviewClient;
import review.ReviewResultReceiver;
import tasks.CallbackExecutors;
import tasks.CompleteListener;
import tasks.CompleteListenerEntry;
import tasks.PendingTask;
import tasks.SuccessListener;
import tasks.TaskSource;
import update.UpdateInfo;
import update.UpdateOptions;

public final class AppUpdateListener implements SuccessListener, CompleteListener {
    public final MainActivity activity;

    @Override
    public final void onComplete(final PendingTask task) {
        // A failed review request is dropped silently. Only a successful result, cast to
        // ReviewInfo, opens the dialog.
        if (task.isSuccessful()) {
            final ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            final ReviewClient reviewClient = this.activity.reviewManager;

            Intent intent = new Intent(this.activity, PlayCoreDialogWrapperActivity.class);
            intent.putExtra("confirmation_intent", reviewInfo.d());
            intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
            final TaskSource taskCompletionSource = new TaskSource();
            // The receiver is given the review client's handler and the TaskSource whose task is
            // observed below. It travels to the wrapper activity under the result_receiver extra.
            final ReviewResultReceiver resultReceiver = new ReviewResultReceiver(reviewClient.handler, taskCompletionSource);
            intent.putExtra("result_receiver", resultReceiver);
            this.activity.startActivity(intent);
            final PendingTask reviewTask = taskCompletionSource.task;
            final EmptyFailureListener failureListener = EmptyFailureListener.instance;
            final Executor executor = CallbackExecutors.main;
            reviewTask.addFailureListener(executor, failureListener);
            final EmptyReviewListener completeListener = EmptyReviewListener.instance;
            // The complete listener is appended straight to the task's listener list, unlike the
            // failure listener. For that reason notifyIfComplete has to follow, so the listener
            // still fires if the task has already finished.
            reviewTask.listeners.add(new CompleteListenerEntry<>(executor, completeListener));
            reviewTask.notifyIfComplete();
        }


    }

    @Override
    public void onSuccess(Object obj) {
        final UpdateInfo info = (UpdateInfo) obj;
        Log.d("appUpdateInfo :", "packageName :" + info.packageName()
                + ", " + "availableVersionCode :" + info.availableVersionCode()
                + ", " + "updateAvailability :" + info.updateAvailability()
                + ", " + "installStatus :" + info.installStatus());
            // Availability code 2 alone is not enough: the flow starts only if an update intent
            // exists for options built from 0, the same value passed to startUpdateFlow.
            if (info.updateAvailability() == 2 && (info.updateIntentFor(UpdateOptions.of(0)) != null)) {
                try {
                    // If starting the flow throws SendIntentException, the re-request below is
                    // skipped and the exception is only printed. The log line after the catch
                    // still runs.
                    activity.updateManager.startUpdateFlow(info, 0, activity, 17326);
                    // Once the flow is launched the info is fetched again. UpdateResultListener
                    // shows the complete prompt if the fresh info reports install status 11.
                    PendingTask result = activity.updateManager.requestUpdateInfo();
                    UpdateResultListener listener = new UpdateResultListener(activity, 1);
                    result.addSuccessListener(CallbackExecutors.main, listener);
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
                Log.d("UpdateAvailable", "update is there ");
            } else if (info.updateAvailability() == 3) {
                Log.d("Update", "3");
                activity.showCompleteUpdatePrompt();
            }
    }

    public AppUpdateListener(final MainActivity activity, final int variant) {
        super();
        this.activity = activity;
    }
}
