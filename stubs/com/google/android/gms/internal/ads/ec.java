/* Ads SDK stand-in: a mediation adapter's holder. */
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;

public class ec {
    public Object a;
    public UnifiedNativeAdMapper g;
}
