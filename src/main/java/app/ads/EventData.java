/*
 * An empty class passed alongside a PlaybackEvent to PlaybackListener.onEvent.
 */
package app.ads;

public class EventData {
}
