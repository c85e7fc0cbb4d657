/* Ads SDK stand-in: a source of media bytes; read gives -1 at the end. */
package com.google.android.gms.internal.ads;

public interface p0_2 {
    int read(byte[] buffer, int offset, int length);
}
