/*
 * Glide target that receives the wallpaper as a Bitmap and hands it to a new ImageSaveTask, so the
 * file write runs off the main thread.
 */
package app.ui;

import android.graphics.Bitmap;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import jet.fighter.wallppr.activity.GifWallpaperDetail;

public class WallpaperImageTarget extends SimpleTarget<Bitmap> {
    public final GifWallpaperDetail detail;

    public WallpaperImageTarget(GifWallpaperDetail detail) {
        this.detail = detail;
    }

    @Override
    public void onResourceReady(final Bitmap bitmap, Transition<? super Bitmap> transition) {
                new ImageSaveTask(this, bitmap).execute();

    }


}
