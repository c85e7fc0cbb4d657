/* Ads SDK stand-in: a copy-on-write message builder. */
package com.google.android.gms.internal.ads;

public class dw {
    public Message b;
    /** True while b is shared with a built message. */
    public boolean c;

    public dw(Message b) {
        this.b = b;
    }

    public void f() {
        b = b.copy();
    }

    public Message h() {
        c = true;
        return b;
    }

    public static class Message implements Cloneable {
        Message copy() {
            try {
                return (Message) clone();
            } catch (CloneNotSupportedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
