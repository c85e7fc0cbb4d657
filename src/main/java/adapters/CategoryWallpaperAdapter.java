/*
 * Binds a category's items into grid cells. Type 0 items use the wallpaper layout, with a title
 * and a Glide-loaded image. Any other type uses the ad layout, and type 1 gets nothing bound.
 * Tapping a wallpaper publishes the shown list to DataAdapter.wallpapers and opens
 * VideoWallpaperDetail at that position, so the detail screens index the same list the grid is
 * showing.
 */
package adapters;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import jet.fighter.wallppr.R;
import jet.fighter.wallppr.activity.CategoryActivity;
import jet.fighter.wallppr.activity.VideoWallpaperDetail;
import model.CategoryItem;

public class CategoryWallpaperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<CategoryItem> all;
    /**
     * The list the grid draws. It starts as the very list held in all, and CategoryWallpaperFilter
     * swaps in a filtered list.
     */
    public List<CategoryItem> shown;
    public final CategoryActivity activity;

    public CategoryWallpaperAdapter(List<CategoryItem> list, CategoryActivity activity) {
        all = shown = list;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }

    @Override
    public int getItemViewType(int position) {
        return shown.get(position).type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(activity).inflate(viewType == 0 ? R.layout.item_wallpaper : R.layout.item_ad, parent, false);
        return new RecyclerView.ViewHolder(row) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 1) return;
        View row = holder.itemView;
        ((TextView) row.findViewById(R.id.title)).setText(shown.get(position).name);
        Glide.with(activity).load(shown.get(position).image).into((ImageView) row.findViewById(R.id.image));
        row.setOnClickListener(v -> {
            // Published before the start so that the position in the extra indexes this list,
            // filtered or not.
            DataAdapter.wallpapers = shown;
            activity.startActivity(new Intent(activity, VideoWallpaperDetail.class).putExtra("position", position));
        });
    }
}
