/*
 * Tests the splash screen: a consent dialog on first start, the ad settings it puts into AdConfig
 * from the served file or from bundled ones when the request fails, the file is not valid, or
 * there is no network, and then the start of MainActivity. Every test first points settings_url at
 * the local file server.
 */
package jet.fighter.wallppr.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import config.AdConfig;
import gdpr.ConsentDialog;
import jet.fighter.wallppr.Waiting;
import server.FileServer;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private SharedPreferences prefs;

    @Before
    public void serveSettings() throws Exception {
        prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        prefs.edit().putString("settings_url", FileServer.start("stubs/www") + "wallpaper.json").apply();
        // AdConfig fields are static and outlive a test, so clearing this one lets each test see
        // the value the splash sets.
        AdConfig.mainAdsInterstitial = null;
    }

    private void storeConsent() {
        // 3 is the value the dialog's positive button stores, so with it stored the dialog is not
        // added.
        prefs.edit().putInt("gdpr_consent", 3).apply();
    }

    @Test
    public void firstStartAsksConsentThenLoadsSettings() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The dialog is added under the ConsentDialog class name as its tag, and not at once,
        // hence the wait.
        Waiting.until(() -> splash.getSupportFragmentManager().findFragmentByTag(ConsentDialog.class.getName()) != null);
        DialogFragment dialog = (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag(ConsentDialog.class.getName());
        ((AlertDialog) dialog.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        Waiting.until(() -> prefs.getInt("gdpr_consent", 0) == 3);
        assertTrue(prefs.getLong("gdpr_date", 0) > 0);
        Waiting.until(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // These three values come from the served wallpaper.json.
        assertEquals("interstitial-main", AdConfig.mainAdsInterstitial);
        assertEquals(2, AdConfig.nativeInterval);
        assertTrue(AdConfig.enableInters);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void storedConsentSkipsTheDialog() throws Exception {
        storeConsent();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Waiting.until(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertNull(splash.getSupportFragmentManager().findFragmentByTag(ConsentDialog.class.getName()));
    }

    @Test
    public void failedOrMalformedSettingsFallBackToTheBundledOnes() throws Exception {
        storeConsent();
        String served = prefs.getString("settings_url", "");
        // Two failing cases: a file the server lacks, and a PNG where JSON is expected; both end
        // with the bundled "interstitial-offline".
        for (String url : new String[] {served + ".missing", served.replace("wallpaper.json", "jet1.png")}) {
            prefs.edit().putString("settings_url", url).apply();
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            Waiting.until(() -> shadowOf(splash).peekNextStartedActivity() != null);
            assertEquals("interstitial-offline", AdConfig.mainAdsInterstitial);
            // Cleared so the second URL must set the value again.
            AdConfig.mainAdsInterstitial = null;
        }
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error"));
    }

    @Test
    public void offlineReadsTheBundledSettingsThenOpensMain() {
        storeConsent();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the bundled settings are used; no wait follows, because the
        // settings and the start of MainActivity are already in place when setup() returns.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals("interstitial-offline", AdConfig.mainAdsInterstitial);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void privacyScreenShowsThePolicy() {
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        assertEquals("Privacy Policy", ((TextView) privacy.findViewById(jet.fighter.wallppr.R.id.txtjudul)).getText().toString());
        assertEquals("https://policy.example/p/privacy.html", shadowOf((WebView) privacy.findViewById(jet.fighter.wallppr.R.id.webview)).getLastLoadedUrl());
    }
}
