/*
 * Toggles the current wallpaper's favorite state on the GIF detail screen, using the button's tag
 * as that state. The "gray" tag means not a favorite.
 */
package app.ui;

import android.view.View;

import adapters.DataAdapter;
import jet.fighter.wallppr.R;
import jet.fighter.wallppr.activity.GifWallpaperDetail;

public class FavoriteClickListener implements View.OnClickListener {
    public final GifWallpaperDetail detail;

    public FavoriteClickListener(final GifWallpaperDetail detail) {
        super();
        this.detail = detail;
    }

    @Override
    public void onClick(final View it) {
        // The comparison ignores case, and any tag other than gray, red included, counts as
        // favorited and leads to removal. Either way the wallpaper is looked up by the detail's
        // position in the shared DataAdapter list.
        if (detail.favoriteButton.getTag().toString().equalsIgnoreCase("gray")) {
            detail.favorites.addFavorite(detail, DataAdapter.wallpapers.get(detail.position));
            detail.favoriteButton.setTag("red");
            detail.favoriteButton.setImageDrawable(detail.getResources().getDrawable(R.drawable.ic_favorite_black_24dp));
        } else {
            detail.favorites.removeFavorite(detail, DataAdapter.wallpapers.get(detail.position));
            detail.favoriteButton.setTag("gray");
            detail.favoriteButton.setImageDrawable(detail.getResources().getDrawable(R.drawable.ic_favorite));
        }
    }
}
