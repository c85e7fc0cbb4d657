/*
 * Takes a vb in its constructor but stores nothing from it.
 */
package app.ads;

import com.google.android.gms.internal.ads.vb;

public class NativeAdListenerWrapper {
    public NativeAdListenerWrapper(vb callback) {}
}
