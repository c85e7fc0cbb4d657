/* Stand-in for the Play client's task listener entry. */
package tasks;

import java.util.concurrent.Executor;

public class CompleteListenerEntry<L extends CompleteListener> {
    final Executor executor;
    final L listener;

    public CompleteListenerEntry(Executor executor, L listener) {
        this.executor = executor;
        this.listener = listener;
    }
}
