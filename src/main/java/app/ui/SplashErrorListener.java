package app.ui;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import jet.fighter.wallppr.activity.SplashActivity;
import text.TextBuilder;

/**
 * Shows the settings request failure as a short toast, then falls back to the bundled settings.
 */
public class SplashErrorListener implements Response.ErrorListener {
    public final SplashActivity activity;

    public SplashErrorListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(final VolleyError error) {
        Toast.makeText(this.activity, TextBuilder.of("Error").append(error.toString()).toString(), Toast.LENGTH_SHORT).show();
        activity.loadAdsConfig();
    }
}
