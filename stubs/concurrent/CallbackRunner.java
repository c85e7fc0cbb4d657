/* Ads SDK stand-in: hands a finished future's value or failure to a callback. */
package concurrent;

import app.ads.OutcomeCallback;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public class CallbackRunner implements Runnable {
    private final Future<?> future;
    private final OutcomeCallback callback;

    public CallbackRunner(Future<?> future, OutcomeCallback callback) {
        this.future = future;
        this.callback = callback;
    }

    public void run() {
        Object value;
        try {
            value = future.get();
        } catch (Exception e) {
            callback.handleError(e instanceof ExecutionException ? e.getCause() : e);
            return;
        }

        callback.dispatchCallback(value);
    }
}
