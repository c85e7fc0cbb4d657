/*
 * Works with RefreshClickListener, which turns the same swipe-refresh spinner on before reloading.
 */
package app.ui;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import jet.fighter.wallppr.activity.GifWallpaperDetail;

/**
 * Stops the refresh spinner once the image is shown or fails to load.
 */
public class ImageLoadListener  implements RequestListener {
    public final GifWallpaperDetail detail;

    public ImageLoadListener(GifWallpaperDetail detail) {
        this.detail = detail;
    }

    @Override
    public boolean onLoadFailed(final GlideException error, final Object model, final Target target, final boolean isFirstResource) {
        detail.swipeRefresh.setRefreshing(false);
        // Returning false lets Glide carry on with its normal handling, so the failure still
        // reaches the target.
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        detail.swipeRefresh.setRefreshing(false);
        // Returning false lets Glide deliver the resource to the target as usual.
        return false;
    }
}
