/*
 * Shared no-op completion listener, attached to the review task so that its finishing, successful
 * or not, triggers nothing.
 */
package app.ui;

import tasks.CompleteListener;
import tasks.PendingTask;

public final class EmptyReviewListener implements CompleteListener {
    public static final EmptyReviewListener instance = new EmptyReviewListener();

    @Override
    public final void onComplete(final PendingTask it) {
    }
}
