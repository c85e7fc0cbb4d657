/*
 * A Future that also accepts a listener, together with the executor to run it on.
 */
package app.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ResultFuture<V> extends Future<V> {
    void addListener(Runnable listener, Executor executor);
}
