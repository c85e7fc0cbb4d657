/* Stand-in for the Play client's review info (its intent getter is private in the served library). */
package com.google.android.play.core.review;

import android.app.PendingIntent;

public class ReviewInfo {
    private final PendingIntent intent;

    public ReviewInfo(PendingIntent intent) {
        this.intent = intent;
    }

    public PendingIntent d() {
        return intent;
    }
}
