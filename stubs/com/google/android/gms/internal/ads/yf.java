/* Ads SDK stand-in: a settable future. */
package com.google.android.gms.internal.ads;

import app.ads.ResultFuture;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public class yf<V> extends CompletableFuture<V> implements ResultFuture<V> {
    public void zzc(V value) {
        complete(value);
    }

    public void zzd(Throwable error) {
        completeExceptionally(error);
    }

    public void addListener(Runnable listener, Executor executor) {
        whenComplete((v, e) -> executor.execute(listener));
    }
}
