/*
 * Builds a ym request holding the app's package name and an xm signal entry, then starts a
 * SignalConnection for it. Each call creates its own connection, so a connection never sees a
 * second call.
 */
package app.ads;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.internal.ads.dw;
import com.google.android.gms.internal.ads.xm;
import com.google.android.gms.internal.ads.ym;

/**
 * Holds the context and looper that every SignalConnection it creates receives.
 */
public final class SignalRequester {
    public final Context context;
    public final Looper looper;

    public final void connectWithSignal(final String signal) {
        // Each mutation first copies the builder's message if it is still shared.
        final dw requestBuilder = ym.w();
        // The package name comes from the context, so the request always names the calling app.
        final String packageName = this.context.getPackageName();
        if (requestBuilder.c) {
            requestBuilder.f();
            requestBuilder.c = false;
        }
        ym.y((ym) requestBuilder.b, packageName);
        if (requestBuilder.c) {
            requestBuilder.f();
            requestBuilder.c = false;
        }
        ym.A((ym) requestBuilder.b);
        final dw signalBuilder = xm.w();
        if (signalBuilder.c) {
            signalBuilder.f();
            signalBuilder.c = false;
        }
        xm.y((xm) signalBuilder.b, signal);
        if (signalBuilder.c) {
            signalBuilder.f();
            signalBuilder.c = false;
        }
        xm.z((xm) signalBuilder.b, 2);
        if (requestBuilder.c) {
            requestBuilder.f();
            requestBuilder.c = false;
        }
        // The signal message is built before it is attached, and the request is built only after
        // that.
        ym.z((ym) requestBuilder.b, (xm) signalBuilder.h());
        final ym request = (ym) requestBuilder.h();
        final SignalConnection connection = new SignalConnection(this.context, this.looper, request);

        // The lock and connecting flag let checkAvailabilityAndConnect run at most once on this
        // connection.
        synchronized (connection.lock) {
            if (!connection.connecting) {
                connection.connecting = true;
                connection.client.checkAvailabilityAndConnect();
            }
        }
    }

    public SignalRequester(final Context context, final Looper looper) {
        this.context = context;
        this.looper = looper;
    }
}
