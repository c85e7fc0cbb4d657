/* Ads SDK stand-in: SDK flags. */
package com.google.android.gms.internal.ads;

public class pg {
    public static int v;
}
