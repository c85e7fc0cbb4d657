/* Stand-in for the Google Mobile Ads SDK (not served): an interstitial, a plain dialog saying it is an ad, whose Close calls the callback. */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd {
    private FullScreenContentCallback callback;

    /** An empty unit id fails, as the service would answer; any other loads the local ad. */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        Log.i("InterstitialAd", "load " + adUnitId);
        // Calls back before returning, unlike the SDK, which answers after a network load.
        if (adUnitId == null || adUnitId.isEmpty()) {
            loadCallback.onAdFailedToLoad(new LoadAdError(1, "Invalid ad unit id", "com.google.android.gms.ads"));
        } else {
            loadCallback.onAdLoaded(new InterstitialAd());
        }
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        new AlertDialog.Builder(activity).setMessage("Advertisement").setPositiveButton("Close", null)
                .setOnDismissListener(d -> callback.onAdDismissedFullScreenContent()).show();
    }
}
