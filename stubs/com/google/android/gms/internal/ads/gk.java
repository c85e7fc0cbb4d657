/* Ads SDK stand-in: a future's listener; it logs the outcome. */
package com.google.android.gms.internal.ads;

import android.util.Log;

import app.ads.OutcomeCallback;

public class gk implements OutcomeCallback {
    public gk(Object wrapper) {}
    public void dispatchCallback(Object value) {
        Log.i("gk", "done " + value);
    }

    public void handleError(Throwable error) {
        Log.i("gk", "failed " + error);
    }
}
