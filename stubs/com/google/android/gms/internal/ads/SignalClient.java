/* Play services signal client stand-in: connecting logs the request. */
package com.google.android.gms.internal.ads;

import android.util.Log;

public class SignalClient {
    private final ym request;

    public SignalClient(ym request) {
        this.request = request;
    }

    public void checkAvailabilityAndConnect() {
        Log.i("SignalClient", "Connecting with " + request);
    }
}
