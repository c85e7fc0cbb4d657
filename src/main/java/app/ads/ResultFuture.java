package app.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ResultFuture<V> extends Future<V> {
    void zze(Runnable listener, Executor executor);
}
