package app.ui;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;

import engine.LoadException;
import jet.fighter.wallppr.activity.GifWallpaperDetail;
import request.LoadListener;
import target.LoadTarget;

/**
 * Stops the refresh spinner once the image is shown.
 */
public class ImageLoadListener  implements LoadListener {
    public final GifWallpaperDetail detail;

    public ImageLoadListener(GifWallpaperDetail detail) {
        this.detail = detail;
    }

    @Override
    public boolean onLoadFailed(final LoadException error, final Object model, final LoadTarget target, final boolean isFirstResource) {
        // False lets the loader continue its own failure handling.
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, LoadTarget target, DataSource dataSource, boolean isFirstResource) {
        final Drawable bitmap = (Drawable)resource;
        detail.swipeRefresh.setRefreshing(false);
        // False lets the loader still set the resource on its target.
        return false;
    }
}
