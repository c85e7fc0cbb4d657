/* Ads SDK stand-in: a track's output. */
package com.google.android.gms.internal.ads;

import app.ads.TrackFormat;

public interface yy {
    void a(TrackFormat format);
}
