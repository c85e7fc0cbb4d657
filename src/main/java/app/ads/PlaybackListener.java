/*
 * Implementers must supply onEvent. onEvents, given a player and its events keyed by int, does
 * nothing unless overridden.
 */
package app.ads;

import android.util.SparseArray;

import com.google.android.gms.internal.ads.f0_2;

public interface PlaybackListener {
    void onEvent(PlaybackEvent event, EventData data);

    default void onEvents(f0_2 player, SparseArray<PlaybackEvent> events) {
    }
}
