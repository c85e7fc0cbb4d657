/*
 * Starts at -1, so after the first nextId the id is 0, then 1, and so on.
 */
package app.ads;

public class TrackIdGenerator {
    private int trackId = -1;

    public void nextId() {
        trackId++;
    }

    public int trackId() {
        return trackId;
    }

    public String formatId() {
        return String.valueOf(trackId);
    }
}
