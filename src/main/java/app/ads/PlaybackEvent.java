/*
 * An empty class; the tests compare its instances only by identity.
 */
package app.ads;

public class PlaybackEvent {
}
