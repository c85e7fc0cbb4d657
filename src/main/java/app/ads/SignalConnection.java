/*
 * Bundles a signal request with a SignalClient built from that request. It also carries a lock
 * object and a connecting flag, which stays false until something sets it.
 */
package app.ads;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.internal.ads.SignalClient;
import com.google.android.gms.internal.ads.ym;

public class SignalConnection {
    public final Object lock = new Object();
    public boolean connecting;
    public final SignalClient client;
    public final ym request;

    public SignalConnection(Context context, Looper looper, ym request) {
        this.request = request;
        this.client = new SignalClient(request);
    }
}
