/*
 * Click handler that shows the swipe-refresh spinner and reloads the image. ImageLoadListener
 * turns the spinner off once the load ends, whether it succeeds or fails.
 */
package app.ui;

import android.view.View;

import jet.fighter.wallppr.activity.GifWallpaperDetail;

public class RefreshClickListener implements View.OnClickListener {
    public final GifWallpaperDetail detail;

    public RefreshClickListener(final GifWallpaperDetail detail) {
        super();
        this.detail = detail;
    }

    @Override
    public void onClick(final View it) {
        detail.swipeRefresh.setRefreshing(true);
        detail.loadImage();
    }
}
