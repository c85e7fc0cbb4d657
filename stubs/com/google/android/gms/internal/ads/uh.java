/* Ads SDK stand-in: an interstitial that can be shown. */
package com.google.android.gms.internal.ads;

import android.content.Context;

import app.ads.AdRenderContext;
import app.ads.RenderException;

public interface uh {
    void m(boolean flag, Context context, AdRenderContext renderContext) throws RenderException;
}
