/* Ads SDK stand-in: an ad page's script bridge; sending logs. */
package com.google.android.gms.internal.ads;

import android.util.Log;

import java.util.Map;

public class bi {
    public final Page b = new Page();

    public static class Page {
        public void d(String method, Map<?, ?> message) {
            Log.i("bi", method + " " + message);
        }
    }
}
