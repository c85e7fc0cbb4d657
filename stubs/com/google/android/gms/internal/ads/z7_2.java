/* Ads SDK stand-in: a video output surface. */
package com.google.android.gms.internal.ads;

public class z7_2 {
}
