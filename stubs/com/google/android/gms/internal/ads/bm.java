/* Ads SDK stand-in: an interstitial adapter. */
package com.google.android.gms.internal.ads;

import android.util.Log;

public class bm {
    public final vb a;

    public bm(vb a) {
        this.a = a;
    }

    public void b(boolean flag) {
        Log.i("bm", "b " + flag);
    }
}
