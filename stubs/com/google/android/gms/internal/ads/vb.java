/* Ads SDK stand-in: the ad service's callback; calls log what they get. */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;
import android.util.Log;

import wrapper.ObjectHandle;

public class vb {
    public void O2(String error) throws RemoteException {
        Log.i("vb", "O2 " + error);
    }

    public void Y2(int code, String message) throws RemoteException {
        Log.i("vb", "Y2 " + code + " " + message);
    }

    public void x(int code) throws RemoteException {
        Log.i("vb", "x " + code);
    }

    public void zzj() throws RemoteException {
        Log.i("vb", "zzj");
    }

    public void X2(ObjectHandle context) {
        Log.i("vb", "X2 " + context);
    }

    public void zzh() {
        Log.i("vb", "zzh");
    }

    public void f0(nm request) {
        Log.i("vb", "f0 " + request);
    }

    public void i(nm request, Throwable error) {
        Log.i("vb", "i " + request + " " + error);
    }
}
