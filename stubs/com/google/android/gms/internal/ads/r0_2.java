/* Ads SDK stand-in: argument checks. */
package com.google.android.gms.internal.ads;

public class r0_2 {
    public static void d(boolean condition, String message) {
        if (!condition) throw new IllegalArgumentException(message);
    }
}
