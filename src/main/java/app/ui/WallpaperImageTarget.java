package app.ui;

import android.graphics.Bitmap;

import jet.fighter.wallppr.activity.GifWallpaperDetail;
import target.BaseTarget;
import transition.ResourceTransition;

/**
 * Receives the loaded bitmap and hands it to a background save task.
 */
public class WallpaperImageTarget extends BaseTarget {
    public final GifWallpaperDetail detail;

    public WallpaperImageTarget(GifWallpaperDetail detail) {
        this.detail = detail;
    }

    @Override
    public void onResourceReady(final Object resource, ResourceTransition transition) {
        final Bitmap bitmap = (Bitmap)resource;
                // Saving runs off the main thread via AsyncTask.
                new ImageSaveTask(this, bitmap).execute(new Void[0]);

    }


}
