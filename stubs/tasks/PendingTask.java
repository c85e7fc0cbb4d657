/* Stand-in for the Play client's task (its listener list is private in the served library). */
package tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class PendingTask {
    public final List<CompleteListenerEntry<?>> listeners = new ArrayList<>();
    boolean complete;
    Object result;

    /** The stand-in's tasks don't fail. */
    public boolean isSuccessful() {
        return complete;
    }

    public Object getResult() {
        return result;
    }

    public void addSuccessListener(Executor executor, SuccessListener listener) {
        listeners.add(new CompleteListenerEntry<>(executor, task -> listener.onSuccess(result)));
        notifyIfComplete();
    }

    /**
     * The listener is ignored here; a Play task calls it on failure.
     */
    public void addFailureListener(Executor executor, FailureListener listener) {
    }

    public void notifyIfComplete() {
        if (!complete) return;
        for (CompleteListenerEntry<?> entry : listeners) entry.executor.execute(() -> entry.listener.onComplete(this));
        listeners.clear();
    }
}
