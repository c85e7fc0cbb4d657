/* Ads SDK stand-in: a remote video renderer; it logs what it gets. */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;
import android.util.Log;

public class c8_2 {
    public void p1(z7_2 surface) throws RemoteException {
        Log.i("c8_2", "p1 " + surface);
    }
}
