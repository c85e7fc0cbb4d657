/* Ads SDK stand-in: a loaded native ad. */
package com.google.android.gms.ads.mediation;

public class UnifiedNativeAdMapper {
}
