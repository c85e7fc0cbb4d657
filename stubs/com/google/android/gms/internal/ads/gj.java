/* Ads SDK stand-in: a loader that runs tasks. */
package com.google.android.gms.internal.ads;

public interface gj {
    void e(Runnable task);
}
