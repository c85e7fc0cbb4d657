/*
 * Filters the category adapter as the search text changes or is submitted. A new
 * CategoryWallpaperFilter is built over activity.adapter on each call.
 */
package app.ui;

import androidx.appcompat.widget.SearchView;

import adapters.CategoryWallpaperFilter;
import jet.fighter.wallppr.activity.CategoryActivity;

public class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final CategoryActivity activity;

    public SearchQueryListener(CategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        new CategoryWallpaperFilter(activity.adapter).filter(query);
        // True marks the submit as handled. The false returned on text change leaves the
        // SearchView's default behaviour in place.
        return true;
    }


    @Override
    public boolean onQueryTextChange(String newText) {
        new CategoryWallpaperFilter(activity.adapter).filter(newText);
        return false;
    }
}
