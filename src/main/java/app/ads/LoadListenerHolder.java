/*
 * Holds one mutable vb value in a public field, null until set.
 */
package app.ads;

import com.google.android.gms.internal.ads.vb;

public class LoadListenerHolder {
    public vb listener;
}
