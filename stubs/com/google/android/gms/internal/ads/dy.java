/* Ads SDK stand-in: a source over a byte array. */
package com.google.android.gms.internal.ads;

public class dy implements p0_2 {
    private final byte[] data;
    private int at;

    public dy(byte[] data) {
        this.data = data;
    }

    public int read(byte[] buffer, int offset, int length) {
        if (at == data.length) return -1;
        length = Math.min(length, data.length - at);
        System.arraycopy(data, at, buffer, offset, length);
        at += length;
        return length;
    }
}
