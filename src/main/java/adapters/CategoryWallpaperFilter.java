/*
 * Matches the query against every item of the adapter's full list, then hands the result to the
 * adapter and redraws it.
 */
package adapters;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

import model.CategoryItem;

/**
 * Keeps the wallpapers whose title holds the query, ignoring case; an empty one keeps all.
 */
public class CategoryWallpaperFilter extends Filter {
    public final CategoryWallpaperAdapter adapter;

    public CategoryWallpaperFilter(CategoryWallpaperAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence query) {
        String text = query.toString().toLowerCase();
        List<CategoryItem> kept = new ArrayList<>();
        for (CategoryItem item : adapter.all) {
            // Ad slots (type 1) never match, so any non-empty query drops them.
            if (item.type == 0 && item.name.toLowerCase().contains(text)) kept.add(item);
        }
        FilterResults results = new FilterResults();
        // An empty query returns the full list itself, ad slots included. For example, "Jet"
        // becomes "jet", which keeps "Blue jet" but no ad slot.
        results.values = text.isEmpty() ? adapter.all : kept;
        return results;
    }

    @Override
    protected void publishResults(CharSequence query, FilterResults results) {
        adapter.shown = (List<CategoryItem>) results.values;
        adapter.notifyDataSetChanged();
    }
}
