/* Stand-in for the Play Store's in-app review service. */
package review;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.android.play.core.review.ReviewInfo;

import tasks.PendingTask;
import tasks.TaskSource;

public class ReviewClient {
    public final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;

    public ReviewClient(Context context) {
        this.context = context;
    }

    public PendingTask requestReviewFlow() {
        TaskSource source = new TaskSource();
        // Succeeds at once, unlike Play's request, which queries the Play Store.
        source.setResult(new ReviewInfo(PendingIntent.getActivity(context, 0, new Intent(context, StoreScreen.class), PendingIntent.FLAG_IMMUTABLE)));
        return source.task;
    }
}
