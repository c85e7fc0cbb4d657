/*
 * Reads the intent's position and shows the wallpaper's name as a plain title. It then loads an
 * interstitial using the unit id in AdConfig.mainAdsInterstitial, and forwards the same position
 * to GifWallpaperDetail.
 */
package jet.fighter.wallppr.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import adapters.DataAdapter;
import app.ui.VideoAdCallback;
import config.AdConfig;

/** Shows the wallpaper's title while a full-screen ad loads; after the ad (or without one) opens GifWallpaperDetail. */
public class VideoWallpaperDetail extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to 0 when the extra is missing.
        int position = getIntent().getIntExtra("position", 0);
        TextView title = new TextView(this);
        title.setText(DataAdapter.wallpapers.get(position).name);
        setContentView(title);
        Intent intent = new Intent(this, GifWallpaperDetail.class).putExtra("position", position);
        InterstitialAd.load(this, AdConfig.mainAdsInterstitial, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                // Set before show, so the ad's full-screen events reach VideoAdCallback, which
                // holds the prepared intent.
                ad.setFullScreenContentCallback(new VideoAdCallback(VideoWallpaperDetail.this, intent));
                ad.show(VideoWallpaperDetail.this);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // With no ad, the detail opens at once and this screen finishes, so going back
                // skips the title page.
                startActivity(intent);
                finish();
            }
        });
    }
}
