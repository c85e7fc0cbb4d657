/* Ads SDK stand-in: the caption sample reader; it logs what it gets. */
package com.google.android.gms.internal.ads;

import android.util.Log;

import app.ads.SampleData;

public class ov {
    public static void c(long timeUs, SampleData data, yy[] outputs) {
        Log.i("ov", "c " + timeUs + " " + data);
    }
}
