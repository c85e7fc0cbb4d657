/* Stand-in for the GDPR consent dialog library (not served): keeps the stored consent and shows the dialog. */
package gdpr;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.fragment.app.FragmentManager;

import consent.ConsentInfo;
import jet.fighter.wallppr.R;
import task.ConsentTask;
import task.GdprEvent;

public class Gdpr {
    /** What the library reports to the screen that asks for consent. */
    public interface Listener {
        void onConsentEvent(GdprEvent event);

        void onConsentInfo(ConsentInfo consentInfo, boolean userPrefersAdFree);
    }

    private static final Gdpr instance = new Gdpr();
    public Context context;
    public SharedPreferences prefs;
    public ConsentInfo consentInfo;
    public ConsentTask<?> task;

    public static Gdpr getInstance() {
        return instance;
    }

    /** Keeps the context and its default preferences; the stored consent is read anew. */
    public void init(Context context) {
        this.context = context.getApplicationContext();
        prefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        consentInfo = null;
    }

    public void showDialog(FragmentManager fragmentManager, ConsentOptions options, EeaStatus location) {
        ConsentDialog.create(location).show(fragmentManager, ConsentDialog.class.getName());
    }

    /** Stores the user's choice under the four preference keys. */
    void store(ConsentInfo info) {
        consentInfo = info;
        prefs.edit().putInt(context.getString(R.string.gdpr_preference), info.consent.ordinal())
                .putInt(context.getString(R.string.gdpr_preference_is_in_eea_or_unknown), info.location.ordinal())
                .putLong(context.getString(R.string.gdpr_preference_date), info.date)
                .putInt(context.getString(R.string.gdpr_preference_app_version), info.appVersion).apply();
    }
}
