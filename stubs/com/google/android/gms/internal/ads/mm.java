/* Ads SDK stand-in: a remote call without arguments. */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface mm {
    void zza() throws RemoteException;
}
