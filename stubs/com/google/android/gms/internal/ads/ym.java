/* Ads SDK stand-in: a signal request message. */
package com.google.android.gms.internal.ads;

public class ym extends dw.Message {
    public String packageName;
    public xm signal;
    public boolean a;

    public static dw w() {
        return new dw(new ym());
    }

    public static void y(ym m, String packageName) {
        m.packageName = packageName;
    }

    public static void z(ym m, xm signal) {
        m.signal = signal;
    }

    public static void A(ym m) {
        m.a = true;
    }

    public String toString() {
        return packageName + "/" + signal;
    }
}
