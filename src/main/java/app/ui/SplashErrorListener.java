package app.ui;

import android.widget.Toast;

import jet.fighter.wallppr.activity.SplashActivity;
import net.RequestCallbacks;
import net.RequestError;
import text.TextBuilder;

/**
 * Shows the settings request failure as a short toast.
 */
public class SplashErrorListener implements RequestCallbacks.ErrorListener {
    public final SplashActivity activity;

    public SplashErrorListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(final RequestError obj) {
        final RequestError error = obj;
        // The splash stays open after the error.
        Toast.makeText(this.activity, TextBuilder.of("Error").append(error.toString()).toString(), 0).show();
    }
}
