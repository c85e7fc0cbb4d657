/* Stand-in for the GDPR consent dialog library (not served): the location check, from the device's country. */
package task;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.telephony.TelephonyManager;

import java.util.Arrays;
import java.util.Locale;

import gdpr.ConsentOptions;
import gdpr.EeaStatus;
import gdpr.Gdpr;

public class ConsentTask<T extends Activity & Gdpr.Listener> extends AsyncTask<Void, Void, GdprEvent> {
    private final T activity;
    private final ConsentOptions options;

    public ConsentTask(T activity, ConsentOptions options) {
        this.activity = activity;
        this.options = options;
    }

    @Override
    protected GdprEvent doInBackground(Void... params) {
        TelephonyManager phone = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        String country = phone == null ? "" : phone.getSimCountryIso();
        if (country == null || country.isEmpty()) country = Locale.getDefault().getCountry();
        country = country.toUpperCase(Locale.ROOT);
        if (country.isEmpty()) return new GdprEvent(EeaStatus.IN_EEA_OR_UNKNOWN);
        boolean eea = Arrays.asList(options.eeaCountries).contains(country) || options.extraEeaCountries.contains(country);
        return new GdprEvent(eea ? EeaStatus.IN_EEA_OR_UNKNOWN : EeaStatus.NOT_IN_EEA);
    }

    @Override
    protected void onPostExecute(GdprEvent event) {
        activity.onConsentEvent(event);
    }
}
