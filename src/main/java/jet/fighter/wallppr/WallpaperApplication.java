package jet.fighter.wallppr;

import android.app.Application;

import gdpr.Gdpr;

/**
 * Initialises the consent library once, before any screen reads it.
 */
public class WallpaperApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Must stay after super.onCreate, so the application context is fully set up.
        Gdpr.getInstance().init(this);
    }
}
