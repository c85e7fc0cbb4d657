/*
 * Writes ad messages to the Android log under the tag "Ads", at debug, warning, error (with the
 * throwable) or assert level.
 */
package app.ads;

import android.util.Log;

public class AdLog {
    public static void debug(String message) {
        Log.d("Ads", message);
    }

    public static void warning(String message) {
        Log.w("Ads", message);
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void alert(String message) {
        Log.println(Log.ASSERT, "Ads", message);
    }
}
