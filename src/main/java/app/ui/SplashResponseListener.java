/*
 * Parses the remote ad settings for the splash screen into the static AdConfig fields, then opens
 * MainActivity and finishes the splash. On a JSON error it calls the activity's loadAdsConfig
 * instead, as SplashErrorListener does on a network failure.
 */
package app.ui;

import android.content.Intent;

import com.android.volley.Response;

import config.AdConfig;
import jet.fighter.wallppr.activity.MainActivity;
import jet.fighter.wallppr.activity.SplashActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SplashResponseListener implements Response.Listener<String> {
    public final SplashActivity activity;

    public SplashResponseListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final String response) {
            try {
                JSONObject jsonObj = new JSONObject(response);
                // A missing Ads array throws here, before any field is set, and goes straight to
                // the fallback.
                JSONArray albumArray = jsonObj.getJSONArray("Ads");

                // Read the ad settings
                for (int i = 0; i < albumArray.length(); i++) {
                    JSONObject albumObj = albumArray.getJSONObject(i);
                    // Keys are read exactly as written in the JSON. A missing key throws partway
                    // through the loop, and fields set before it keep their new values when the
                    // fallback runs.
                    AdConfig.statusApp = albumObj.getString("status_app");
                    AdConfig.linkRedirect = albumObj.getString("link_redirect");
                    AdConfig.selectMainAds = albumObj.getString("select_main_ads");
                    AdConfig.selectBackupAds = albumObj.getString("select_backup_ads");
                    AdConfig.mainAdsBanner = albumObj.getString("main_ads_banner");
                    AdConfig.mainAdsInterstitial = albumObj.getString("main_ads_intertitial");
                    AdConfig.backupAdsBanner = albumObj.getString("backup_ads_banner");
                    AdConfig.backupAdsInterstitial = albumObj.getString("backup_ads_intertitial");
                    AdConfig.initializeSdk = albumObj.getString("initialize_sdk");
                    AdConfig.initializeSdkBackupAds = albumObj.getString("initialize_sdk_backup_ads");
                    AdConfig.intervalInterstitial = albumObj.getInt("interval_intertitial");
                    AdConfig.enableLatestInterstitial = albumObj.getBoolean("enable_latest_interstitial");
                    AdConfig.mainAdsOpen = albumObj.getString("main_ads_open");
                    AdConfig.highPayingKeyword1 = albumObj.getString("high_paying_keyword_1");
                    AdConfig.highPayingKeyword2 = albumObj.getString("high_paying_keyword_2");
                    AdConfig.highPayingKeyword3 = albumObj.getString("high_paying_keyword_3");
                    AdConfig.highPayingKeyword4 = albumObj.getString("high_paying_keyword_4");
                    AdConfig.highPayingKeyword5 = albumObj.getString("high_paying_keyword_5");
                    AdConfig.nativeForAdmob = albumObj.getString("native_for_admob");
                    // nativeInterval later decides where CategoryResponseListener inserts native
                    // ad placeholders.
                    AdConfig.nativeInterval = albumObj.getInt("nativinterval");
                    AdConfig.enableInters = albumObj.getBoolean("enable_inters");
                }
                // Main starts here if parsing succeeds; on a JSON error the bundled settings open it.
                Intent i = new Intent(activity.getBaseContext(), MainActivity.class);
                activity.startActivity(i);
                activity.finish();

            } catch (JSONException e) {
                // Print Error
                e.printStackTrace();
                activity.loadAdsConfig();
            }
        }


}
