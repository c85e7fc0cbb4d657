/* Ads SDK stand-in: an ad request. */
package com.google.android.gms.internal.ads;

public class nm {
}
