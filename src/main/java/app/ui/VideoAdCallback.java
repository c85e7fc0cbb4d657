/*
 * Once the full-screen ad is dismissed, starts the intent held for the video wallpaper detail and
 * finishes that screen, so navigation waits for the ad to close.
 */
package app.ui;

import android.content.Intent;

import com.google.android.gms.ads.FullScreenContentCallback;

import jet.fighter.wallppr.activity.VideoWallpaperDetail;

public class VideoAdCallback extends FullScreenContentCallback {
    public final VideoWallpaperDetail detail;
    public final Intent intent;

    public VideoAdCallback(VideoWallpaperDetail detail, Intent intent) {
        this.detail = detail;
        this.intent = intent;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        detail.startActivity(intent);
        detail.finish();
    }
}
