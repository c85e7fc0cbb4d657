/*
 * Runs the startup screen, which settles the ad-consent state, then loads ad settings and opens
 * MainActivity. onCreate reads the stored consent once into the Gdpr singleton. It then starts a
 * ConsentTask, shows the consent dialog, or calls onConsentInfo directly. onConsentInfo sends a
 * Volley request for remote settings when online and hands the results to listener objects.
 * Offline, it calls loadAdsConfig, which fills the static AdConfig from a bundled JSON asset. The
 * Gdpr singleton must already hold its preferences when this screen is created.
 */
package jet.fighter.wallppr.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import app.ui.SplashErrorListener;
import app.ui.SplashResponseListener;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import config.AdConfig;

import consent.ConsentInfo;

import gdpr.ConsentDefaults;
import gdpr.ConsentDialog;
import gdpr.ConsentOptions;
import gdpr.ConsentStatus;
import gdpr.EeaStatus;
import gdpr.Gdpr;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import jet.fighter.wallppr.R;

import prefs.PrefsHolder;

import task.ConsentTask;
import task.GdprEvent;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends AppCompatActivity implements Gdpr.Listener {
    /**
     * Built from the defaults in onCreate, which uses it to decide whether consent must be asked.
     * It is also passed to the task and to every dialog.
     */
    public ConsentOptions consentOptions;
    @Override
    public void onConsentEvent(final GdprEvent event) {
        showDialog(event.location);
    }

    @Override
    public void onConsentInfo(final ConsentInfo consentInfo, final boolean userPrefersAdFree) {
        boolean konektif;
        final ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        // Online means an active network that reports both connected and available. A null network
        // counts as offline.
        if (networkInfo != null && networkInfo.isConnected()) {
            konektif = networkInfo.isAvailable();
        } else{
            konektif = false;
        }
        if (konektif) {
            // The response and error are handled by the listener objects, which hold this activity.
            StringRequest stringRequest = new StringRequest(Request.Method.GET, PrefsHolder.settingsUrl(this), new SplashResponseListener(this), new SplashErrorListener(this));
            Volley.newRequestQueue(this).add(stringRequest);
        }
        else {
            loadAdsConfig();
        }
    }

    /**
     * Copies every field of each "Ads" entry into the static AdConfig, so the last array entry
     * wins. An empty array leaves AdConfig unchanged. Then opens the main screen.
     */
    public void loadAdsConfig() {
        String json = null;
        try {
            InputStream is = getAssets().open("wallpaper.json");
            // The buffer is sized from available() and filled with a single read.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, StandardCharsets.UTF_8);
        }
        catch (IOException ex) {
            // A failed read is only logged, so json stays null and the parse step still runs.
            ex.printStackTrace();
        }
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONArray Ads = jsonObject.getJSONArray("Ads");
            for (int i = 0; i < Ads.length(); i++) {
                JSONObject obj = Ads.getJSONObject(i);
                AdConfig.statusApp = obj.getString("status_app");
                AdConfig.linkRedirect = obj.getString("link_redirect");
                AdConfig.selectMainAds = obj.getString("select_main_ads");
                AdConfig.selectBackupAds = obj.getString("select_backup_ads");
                AdConfig.mainAdsBanner = obj.getString("main_ads_banner");
                AdConfig.mainAdsInterstitial = obj.getString("main_ads_intertitial");
                AdConfig.backupAdsBanner = obj.getString("backup_ads_banner");
                AdConfig.backupAdsInterstitial = obj.getString("backup_ads_intertitial");
                AdConfig.initializeSdk = obj.getString("initialize_sdk");
                AdConfig.initializeSdkBackupAds = obj.getString("initialize_sdk_backup_ads");
                AdConfig.intervalInterstitial = obj.getInt("interval_intertitial");
                AdConfig.highPayingKeyword1 = obj.getString("high_paying_keyword_1");
                AdConfig.highPayingKeyword2 = obj.getString("high_paying_keyword_2");
                AdConfig.highPayingKeyword3 = obj.getString("high_paying_keyword_3");
                AdConfig.highPayingKeyword4 = obj.getString("high_paying_keyword_4");
                AdConfig.highPayingKeyword5 = obj.getString("high_paying_keyword_5");
                AdConfig.nativeForAdmob = obj.getString("native_for_admob");
            }
        }
        catch (JSONException e) {
            // Fields copied before the failure stay set. For example, if the second of two entries
            // lacks "interval_intertitial", AdConfig keeps the first entry's interval but the
            // second entry's strings up to that key.
            Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show();
        }
        // The main screen opens whether or not parsing succeeded, and finish removes the splash
        // from the back stack.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_activity);
        consentOptions = new ConsentOptions(ConsentDefaults.DEFAULT);
        // Stored in a shared static field for other code that reads PrefsHolder.
        PrefsHolder.prefs = PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext());

        final EeaStatus fallback = EeaStatus.UNDEFINED;
        Gdpr gdpr = Gdpr.getInstance();
        SharedPreferences prefs = gdpr.prefs;
        // Fails fast when the Gdpr singleton was never given its preferences, since every read
        // below needs them.
        if (prefs == null) {
            throw new RuntimeException("You have not initialised GDPR. Plase call 'GDPR.getInstance().init(context)' once from anywhere, preferable from your application.");
        }
        // Load the stored consent state once
        if (gdpr.consentInfo == null) {
            // Stored ints are used as enum ordinals. A missing key gives 0, the first constant of
            // each enum, so a fresh install has ordinal 0 and is asked.
            int consent = prefs.getInt(gdpr.context.getString(R.string.gdpr_preference), 0);
            int location = gdpr.prefs.getInt(gdpr.context.getString(R.string.gdpr_preference_is_in_eea_or_unknown), 0);
            long date = gdpr.prefs.getLong(gdpr.context.getString(R.string.gdpr_preference_date), 0L);
            int appVersion = gdpr.prefs.getInt(gdpr.context.getString(R.string.gdpr_preference_app_version), 0);
            gdpr.consentInfo = new ConsentInfo(ConsentStatus.values()[consent], EeaStatus.values()[location], date, appVersion);
        }
        ConsentInfo consentInfo = gdpr.consentInfo;
        int ordinal = consentInfo.consent.ordinal();
        // Asks again when the ordinal is 0, or when it is 1 and both allow flags are off.
        boolean needsCheck = ordinal == 0 || (ordinal == 1 && !consentOptions.allowNonPersonalOnly && !consentOptions.allowNoConsent);
        if (needsCheck) {
            // The async task runs only when there are EEA countries to check. Otherwise the dialog
            // opens directly with an undefined location.
            if (consentOptions.eeaCountries.length > 0 || consentOptions.extraEeaCountries.size() > 0) {
                (gdpr.task = new ConsentTask<>(this, consentOptions)).execute();
            } else {
                showDialog(fallback);
            }
        } else {
            // Consent is already settled, so this goes straight to loading settings with
            // userPrefersAdFree false.
            onConsentInfo(consentInfo, false);
        }
    }

    /**
     * Shows the consent dialog for the given location through the Gdpr singleton, at most one at a
     * time, found by the ConsentDialog class name.
     */
    private void showDialog(final EeaStatus location) {
        Gdpr gdpr = Gdpr.getInstance();
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        // Only show the dialog if it is not already shown
        if (fragmentManager.findFragmentByTag(ConsentDialog.class.getName()) == null) {
            try {
                // Committing a fragment after the state is saved would throw, so the dialog is
                // skipped then.
                if (!fragmentManager.isStateSaved()) {
                    gdpr.showDialog(fragmentManager, consentOptions, location);
                }
            } catch (NoSuchMethodError e) {
                try {
                    gdpr.showDialog(fragmentManager, consentOptions, location);
                } catch (IllegalStateException ignored) {}
            }
        }
    }
}
