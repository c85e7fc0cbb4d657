/* Ads SDK stand-in: a signal message. */
package com.google.android.gms.internal.ads;

public class xm extends dw.Message {
    public String signal;
    public int type;

    public static dw w() {
        return new dw(new xm());
    }

    public static void y(xm m, String signal) {
        m.signal = signal;
    }

    public static void z(xm m, int type) {
        m.type = type;
    }

    public String toString() {
        return signal + "#" + type;
    }
}
