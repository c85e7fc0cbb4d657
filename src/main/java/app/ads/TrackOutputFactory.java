/*
 * Returns a yy output for a given track id and track type.
 */
package app.ads;

import com.google.android.gms.internal.ads.yy;

public interface TrackOutputFactory {
    yy track(int id, int type);
}
