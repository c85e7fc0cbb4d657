/*
 * Sets up a two-column grid of category items over one list and wires the search box to a
 * SearchQueryListener given this activity. It then fetches the settings document with Volley while
 * a progress dialog shows. The response listener receives this activity and the dialog; the error
 * listener receives only the activity.
 */
package jet.fighter.wallppr.activity;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.CategoryErrorListener;
import app.ui.CategoryResponseListener;
import app.ui.SearchQueryListener;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.List;

import adapters.CategoryWallpaperAdapter;
import jet.fighter.wallppr.R;
import model.CategoryItem;
import prefs.PrefsHolder;

public class CategoryActivity extends AppCompatActivity {
    /**
     * The same list object the adapter holds as both all and shown. Items added to it appear once
     * the adapter is notified, and the search filter scans it.
     */
    public List<CategoryItem> categoryList = new ArrayList<>();
    public CategoryWallpaperAdapter adapter;
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);
        recyclerView = findViewById(R.id.wallpapers);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(adapter = new CategoryWallpaperAdapter(categoryList, this));
        ((SearchView) findViewById(R.id.search)).setOnQueryTextListener(new SearchQueryListener(this));
        // Shown before the request is queued, so the dialog is already up while the download runs.
        ProgressDialog dialog = ProgressDialog.show(this, null, "Loading...");
        Volley.newRequestQueue(this).add(new StringRequest(Request.Method.GET, PrefsHolder.settingsUrl(this),
                new CategoryResponseListener(this, dialog), new CategoryErrorListener(this)));
    }
}
