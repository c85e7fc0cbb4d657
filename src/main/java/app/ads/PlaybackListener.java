package app.ads;

public interface PlaybackListener {
    void onEvent(PlaybackEvent event, EventData data);
}
