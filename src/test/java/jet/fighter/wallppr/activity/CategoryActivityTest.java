/*
 * Tests the category list against files from a local file server: rows with ad slots, search
 * filtering, opening a wallpaper, and the error toast when the file is missing. Ad settings and
 * the selected category are static fields, so each test sets them again before building the
 * activity.
 */
package jet.fighter.wallppr.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;

import androidx.appcompat.widget.SearchView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import adapters.CategoryAdapter;
import config.AdConfig;
import jet.fighter.wallppr.R;
import jet.fighter.wallppr.Waiting;
import server.FileServer;

@RunWith(RobolectricTestRunner.class)
public class CategoryActivityTest {
    /**
     * Everything is set before setup() so the activity has it when it is created.
     */
    private static CategoryActivity open(String file) throws Exception {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("settings_url", FileServer.start("stubs/www") + file).apply();
        AdConfig.selectMainAds = "ADMOB";
        AdConfig.nativeInterval = 2;
        CategoryAdapter.selectedCategory = "Fighters";
        return Robolectric.buildActivity(CategoryActivity.class).setup().get();
    }

    /**
     * Rows of view type 1 read as "Ad"; other rows take the name from adapter.shown at the same
     * index.
     */
    private static List<String> rows(CategoryActivity category) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < category.adapter.getItemCount(); i++) {
            rows.add(category.adapter.getItemViewType(i) == 1 ? "Ad" : category.adapter.shown.get(i).name);
        }
        return rows;
    }

    @Test
    public void listsTheCategoryWithAdsSearchesAndOpensATappedWallpaper() throws Exception {
        CategoryActivity category = open("wallpaper.json");
        Waiting.until(() -> !rows(category).isEmpty());
        // Five wallpapers with a native interval of 2 give seven rows: two names, an ad, two
        // names, an ad, one name.
        assertEquals(List.of("Falcon", "Raptor", "Ad", "Hornet", "Eagle", "Ad", "Viper"), rows(category));

        SearchView search = category.findViewById(R.id.search);
        // Submitting "rAP" leaves only Raptor, so matching ignores case and drops ad rows; an
        // empty query brings all seven back.
        search.setQuery("rAP", true);
        Waiting.until(() -> rows(category).equals(List.of("Raptor")));
        search.setQuery("", false);
        Waiting.until(() -> rows(category).size() == 7);

        Waiting.until(() -> category.recyclerView.findViewHolderForAdapterPosition(3) != null);
        category.recyclerView.findViewHolderForAdapterPosition(3).itemView.performClick();
        Intent detail = shadowOf(category).getNextStartedActivity();
        assertEquals(VideoWallpaperDetail.class.getName(), detail.getComponent().getClassName());
        // The extra is adapter position 3, which counts the ad row, not Hornet's index 2 among the
        // wallpapers.
        assertEquals(3, detail.getIntExtra("position", -1));
    }

    @Test
    public void failedRequestShowsTheErrorToastAndSearchFindsNothing() throws Exception {
        CategoryActivity category = open("missing.json");
        Waiting.until(() -> ShadowToast.getLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error"));
        ((SearchView) category.findViewById(R.id.search)).setQuery("rAP", true);
        Waiting.until(() -> rows(category).isEmpty());
    }
}
