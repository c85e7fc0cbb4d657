package app.ui;

import android.graphics.Bitmap;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import jet.fighter.wallppr.activity.GifWallpaperDetail;

/**
 * Receives the loaded bitmap and hands it to a background save task.
 */
public class WallpaperImageTarget extends SimpleTarget {
    public final GifWallpaperDetail detail;

    public WallpaperImageTarget(GifWallpaperDetail detail) {
        this.detail = detail;
    }

    @Override
    public void onResourceReady(final Object resource, Transition transition) {
        final Bitmap bitmap = (Bitmap)resource;
                // Saving runs off the main thread via AsyncTask.
                new ImageSaveTask(this, bitmap).execute();

    }


}
