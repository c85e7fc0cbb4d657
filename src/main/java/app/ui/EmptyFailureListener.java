/*
 * Shared no-op failure listener: its single static instance ignores every exception, so a failed
 * task causes nothing.
 */
package app.ui;

import tasks.FailureListener;

public final class EmptyFailureListener implements FailureListener {
    public static final EmptyFailureListener instance = new EmptyFailureListener();

    @Override
    public final void onFailure(final Exception it) {
    }
}
