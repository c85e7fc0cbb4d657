/* Stand-in for the Play client's task executors. */
package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class CallbackExecutors {
    public static final Executor main = command -> new Handler(Looper.getMainLooper()).post(command);
}
