/*
 * Finishes the GIF wallpaper detail activity when the attached view is clicked. It holds no state
 * besides that activity.
 */
package app.ui;

import android.view.View;

import jet.fighter.wallppr.activity.GifWallpaperDetail;

public class CloseClickListener implements View.OnClickListener {
    public final GifWallpaperDetail detail;

    public CloseClickListener(GifWallpaperDetail detail) {
        this.detail = detail;
    }
    @Override
    public void onClick(View v) {
        detail.finish();
    }
}
