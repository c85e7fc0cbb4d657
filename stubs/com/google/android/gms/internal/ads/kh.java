/* Ads SDK stand-in: the playback analytics collector. */
package com.google.android.gms.internal.ads;

import android.util.SparseArray;

import app.ads.PlaybackEvent;

public class kh {
    public final SparseArray<PlaybackEvent> d = new SparseArray<>();
}
