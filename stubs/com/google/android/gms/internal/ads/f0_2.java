/* Ads SDK stand-in: the player. */
package com.google.android.gms.internal.ads;

public interface f0_2 {
}
