/* Ads SDK stand-in: length bytes of a source, then upstream. */
package com.google.android.gms.internal.ads;

public class og implements p0_2 {
    private final p0_2 source, upstream;
    private int left;

    public og(p0_2 source, int length, p0_2 upstream) {
        this.source = source;
        this.left = length;
        this.upstream = upstream;
    }

    public int read(byte[] buffer, int offset, int length) {
        int read = left > 0 ? source.read(buffer, offset, Math.min(length, left)) : -1;
        if (read < 0) return upstream.read(buffer, offset, length);
        left -= read;
        return read;
    }
}
