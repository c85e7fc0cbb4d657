/*
 * Tests the wallpaper detail screens over two wallpapers served from the local file server:
 * refresh, favourites across reopening, sharing, downloading, and the interstitial the video
 * screen shows before handing over. The wallpaper list, ad unit and preferences holder are static,
 * so they are set before each test.
 */
package jet.fighter.wallppr.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.util.Arrays;

import adapters.DataAdapter;
import config.AdConfig;
import jet.fighter.wallppr.R;
import jet.fighter.wallppr.Waiting;
import model.CategoryItem;
import prefs.PrefsHolder;
import server.FileServer;

@RunWith(RobolectricTestRunner.class)
public class WallpaperDetailTest {
    @Before
    public void wallpapers() throws Exception {
        String base = FileServer.start("stubs/www");
        DataAdapter.wallpapers = Arrays.asList(new CategoryItem(1, "Fighters", "Falcon", base + "jet1.png"),
                new CategoryItem(2, "Fighters", "Raptor", base + "jet2.png"));
        AdConfig.mainAdsInterstitial = "interstitial-main";
        PrefsHolder.prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /**
     * Position 1 is the second wallpaper, Raptor.
     */
    private GifWallpaperDetail open() {
        return Robolectric.buildActivity(GifWallpaperDetail.class,
                new Intent().putExtra("position", 1)).setup().get();
    }

    private static int iconOf(GifWallpaperDetail detail) {
        // Robolectric records the resource a drawable was created from, so the icon can be
        // compared with R.drawable ids.
        return shadowOf(detail.favoriteButton.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void refreshShowsTheSpinnerUntilTheImageLoads() throws Exception {
        GifWallpaperDetail detail = open();
        detail.findViewById(R.id.refresh).performClick();
        // The spinner is on as soon as the click returns and goes off only after the image has
        // loaded.
        assertTrue(detail.swipeRefresh.isRefreshing());
        Waiting.until(() -> !detail.swipeRefresh.isRefreshing());
    }

    @Test
    public void favouriteTogglesAndIsKeptOnReopening() {
        GifWallpaperDetail detail = open();
        // The tag marks the state: "gray" is not a favourite, "red" is.
        assertEquals("gray", detail.favoriteButton.getTag());
        detail.favoriteButton.performClick();
        assertEquals("red", detail.favoriteButton.getTag());
        assertEquals(R.drawable.ic_favorite_black_24dp, iconOf(detail));
        // A new activity for the same position reads the favourite back as red.
        GifWallpaperDetail again = open();
        assertEquals("red", again.favoriteButton.getTag());
        assertEquals(R.drawable.ic_favorite_black_24dp, iconOf(again));
        again.favoriteButton.performClick();
        // Clearing it on one activity shows gray on the next one opened, while the icon of the
        // clicked activity turns to ic_favorite.
        assertEquals("gray", open().favoriteButton.getTag());
        assertEquals(R.drawable.ic_favorite, iconOf(again));
    }

    @Test
    public void shareSendsTheStoreLinkAndCloseFinishes() {
        GifWallpaperDetail detail = open();
        detail.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the share intent, whose text ends with the store id, equal to the
        // package name.
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.endsWith("id=jet.fighter.wallppr"));
        detail.findViewById(R.id.close).performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void downloadSavesThePngRegistersItAndOpensIt() throws Exception {
        DownloadManager downloads = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        // Opened with no position extra; its target path is made a directory first, so writing the
        // image fails with a Download Failed snackbar and no completed download.
        GifWallpaperDetail unwritable = Robolectric.buildActivity(GifWallpaperDetail.class).setup().get();
        new File(unwritable.filePath).mkdirs();
        unwritable.findViewById(R.id.download).performClick();
        Waiting.until(() -> unwritable.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        assertEquals("Download Failed", ((TextView) unwritable.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        assertEquals(0, shadowOf(downloads).getCompletedDownloadsCount());
        GifWallpaperDetail detail = open();
        detail.findViewById(R.id.download).performClick();
        // A successful save is registered with DownloadManager as one completed download named
        // after the wallpaper, Raptor.png.
        Waiting.until(() -> shadowOf(downloads).getCompletedDownloadsCount() == 1);
        assertTrue(detail.filePath.endsWith("/Raptor.png"));
        assertTrue(new File(detail.filePath).length() > 0);
        Waiting.until(() -> detail.findViewById(com.google.android.material.R.id.snackbar_action) != null);
        detail.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        Intent view = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(detail.filePath, view.getData().getPath());
    }

    @Test
    public void adShowsThenClosingItOpensTheWallpaper() {
        VideoWallpaperDetail video = Robolectric.buildActivity(VideoWallpaperDetail.class,
                new Intent().putExtra("position", 1)).setup().get();
        assertEquals("Raptor", ((TextView) ((ViewGroup) video.findViewById(android.R.id.content)).getChildAt(0)).getText().toString());
        // The interstitial appears as an AlertDialog, and nothing is started while it is open.
        AlertDialog ad = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ad.isShowing());
        assertNull(shadowOf(video).peekNextStartedActivity());
        ad.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Closing dismisses the dialog, whose listener calls the ad callback; idling the looper
        // lets that start the wallpaper screen.
        shadowOf(Looper.getMainLooper()).idle();
        assertOpensWallpaper(video);
    }

    @Test
    public void emptyAdUnitOpensTheWallpaperWithoutAd() {
        // An empty unit id makes the ad load fail, so no dialog is shown and the wallpaper opens
        // at once.
        AdConfig.mainAdsInterstitial = "";
        VideoWallpaperDetail video = Robolectric.buildActivity(VideoWallpaperDetail.class,
                new Intent().putExtra("position", 1)).setup().get();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertOpensWallpaper(video);
    }

    /**
     * The video screen hands over to GifWallpaperDetail with the same position, 1, and finishes
     * itself.
     */
    private static void assertOpensWallpaper(VideoWallpaperDetail video) {
        Intent next = shadowOf(video).getNextStartedActivity();
        assertEquals(GifWallpaperDetail.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("position", 0));
        assertTrue(video.isFinishing());
    }
}
