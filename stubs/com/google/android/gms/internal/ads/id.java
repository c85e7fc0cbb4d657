/* Ads SDK stand-in: a session's owner. */
package com.google.android.gms.internal.ads;

public class id {
}
