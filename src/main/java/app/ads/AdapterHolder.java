/*
 * Holds one mutable bm value in a public field, null until set.
 */
package app.ads;

import com.google.android.gms.internal.ads.bm;

public class AdapterHolder {
    public bm adapter;
}
