/* Stand-in for the GDPR consent dialog library (not served): one stored consent. */
package consent;

import gdpr.ConsentStatus;
import gdpr.EeaStatus;

public class ConsentInfo {
    public final ConsentStatus consent;
    public final EeaStatus location;
    public final long date;
    public final int appVersion;

    public ConsentInfo(ConsentStatus consent, EeaStatus location, long date, int appVersion) {
        this.consent = consent;
        this.location = location;
        this.date = date;
        this.appVersion = appVersion;
    }
}
