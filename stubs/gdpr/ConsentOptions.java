/* Stand-in for the GDPR consent dialog library (not served): the options of one consent request. */
package gdpr;

import java.util.HashSet;
import java.util.Set;

public class ConsentOptions {
    /** A stored "no consent" stands. */
    public boolean c;
    /** A stored "no consent" stands, since non-personalised ads need none. */
    public boolean d;
    /** Country codes the location check counts as the EEA. */
    public String[] i;
    /** Further country codes counted as the EEA. */
    public Set<String> n = new HashSet<>();

    public ConsentOptions(ConsentDefaults defaults) {
        c = defaults.allowNoConsent;
        d = defaults.allowNonPersonalOnly;
        i = defaults.eeaCountries.clone();
    }
}
