package prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's default preferences, set by SplashActivity.
 */
public class PrefsHolder {
    /**
     * Null until SplashActivity sets it, and Favorites reads it without a check.
     */
    public static SharedPreferences prefs;

    /**
     * The settings document's address: the "settings_url" preference, else the published one.
     */
    public static String settingsUrl(Context context) {
        // Reads the default preferences directly, so this works even before prefs is set.
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getString("settings_url", "https://drive.google.com/uc?id=YOUR_FILE_ID");
    }
}
