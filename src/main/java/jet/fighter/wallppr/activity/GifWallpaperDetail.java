/*
 * The favourite button starts with tag "red" and the filled icon when Favorites already holds the
 * item, else with tag "gray" and the outline icon. Its listener, like those of close, refresh and
 * share, is given this activity. The first display and swipe-to-refresh both go through loadImage.
 * Download makes the folder first, then hands Glide's bitmap to WallpaperImageTarget.
 */
package jet.fighter.wallppr.activity;

import android.os.Bundle;
import android.os.Environment;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;

import java.io.File;

import adapters.DataAdapter;
import app.ui.CloseClickListener;
import app.ui.FavoriteClickListener;
import app.ui.ImageLoadListener;
import app.ui.RefreshClickListener;
import app.ui.ShareClickListener;
import app.ui.WallpaperImageTarget;
import jet.fighter.wallppr.R;
import model.CategoryItem;
import prefs.Favorites;

/** The wallpaper at the intent's "position" of DataAdapter.wallpapers, with its controls. */
public class GifWallpaperDetail extends AppCompatActivity {
    public final Favorites favorites = new Favorites();
    /**
     * Environment.DIRECTORY_PICTURES is "Pictures", so this gives "/Pictures".
     */
    public final String folderPath = "/" + Environment.DIRECTORY_PICTURES;
    public String filePath;
    public int position;
    public ImageView favoriteButton;
    public SwipeRefreshLayout swipeRefresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        // Falls back to 0 when the extra is missing. An index past the list's end makes the next
        // line throw IndexOutOfBoundsException.
        position = getIntent().getIntExtra("position", 0);
        CategoryItem item = DataAdapter.wallpapers.get(position);
        // For example, an item named "Blue jet" gives the external storage root followed by
        // /Pictures/Blue jet.png, with the name put in unchanged.
        filePath = Environment.getExternalStorageDirectory() + folderPath + "/" + item.name + ".png";
        swipeRefresh = findViewById(R.id.swipe_refresh);
        swipeRefresh.setOnRefreshListener(this::loadImage);
        favoriteButton = findViewById(R.id.favorite);
        boolean favorite = favorites.isFavorite(item);
        favoriteButton.setTag(favorite ? "red" : "gray");
        favoriteButton.setImageResource(favorite ? R.drawable.ic_favorite_black_24dp : R.drawable.ic_favorite);
        favoriteButton.setOnClickListener(new FavoriteClickListener(this));
        findViewById(R.id.close).setOnClickListener(new CloseClickListener(this));
        findViewById(R.id.refresh).setOnClickListener(new RefreshClickListener(this));
        findViewById(R.id.share).setOnClickListener(new ShareClickListener(this));
        findViewById(R.id.download).setOnClickListener(v -> {
            // Creates the Pictures folder if it is absent, so the folder exists before the bitmap
            // arrives. mkdirs returns false when the folder already exists.
            new File(filePath).getParentFile().mkdirs();
            Glide.with(this).asBitmap().load(item.image).into(new WallpaperImageTarget(this));
        });
        loadImage();
    }

    /** Skips the memory cache, so that a refresh loads the image again. */
    public void loadImage() {
        Glide.with(this).load(DataAdapter.wallpapers.get(position).image).skipMemoryCache(true)
                .listener(new ImageLoadListener(this)).into((ImageView) findViewById(R.id.image));
    }
}
