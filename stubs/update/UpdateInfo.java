/* Stand-in for the Play client's update info. */
package update;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import review.StoreScreen;

public class UpdateInfo {
    private final Context context;
    private final int version;
    private final int status;

    UpdateInfo(Context context, int version, int status) {
        this.context = context;
        this.version = version;
        this.status = status;
    }

    public String packageName() {
        return context.getPackageName();
    }

    public int availableVersionCode() {
        return version;
    }

    /** 2 available, 1 not. */
    public int updateAvailability() {
        return version > 0 ? 2 : 1;
    }

    public int installStatus() {
        return status;
    }

    public PendingIntent updateIntentFor(UpdateOptions options) {
        // Options are ignored; Play gives null for an update type not allowed.
        return version > 0 ? PendingIntent.getActivity(context, 0, new Intent(context, StoreScreen.class), PendingIntent.FLAG_IMMUTABLE) : null;
    }
}
