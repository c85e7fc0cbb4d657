/* Ads SDK stand-in: the native ad callback; calls log what they get. */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;
import android.util.Log;

public class pc {
    public void a(String message) throws RemoteException {
        Log.i("pc", "a " + message);
    }

    public void b(String error) throws RemoteException {
        Log.i("pc", "b " + error);
    }

    public void y2(Object mapper) throws RemoteException {
        Log.i("pc", "y2 " + mapper);
    }
}
