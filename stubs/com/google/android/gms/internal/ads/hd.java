/* Ads SDK stand-in: a session's ad kind. */
package com.google.android.gms.internal.ads;

public class hd {
}
