/* Ads SDK stand-in: an ad page's message channel; it logs calls. */
package com.google.android.gms.internal.ads;

import android.util.Log;

import app.ads.MessageHandler;

public class qg {
    public void G(String name, MessageHandler handler) {
        Log.i("qg", "G " + name + " " + handler);
    }
}
