/*
 * Holds one mutable c8_2 value in a public field, null until set.
 */
package app.ads;

import com.google.android.gms.internal.ads.c8_2;

public class RendererHolder {
    public c8_2 renderer;
}
