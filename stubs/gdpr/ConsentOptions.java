/* Stand-in for the GDPR consent dialog library (not served): the options of one consent request. */
package gdpr;

import java.util.HashSet;
import java.util.Set;

public class ConsentOptions {
    /** A stored "no consent" stands. */
    public boolean allowNoConsent;
    /** A stored "no consent" stands, since non-personalised ads need none. */
    public boolean allowNonPersonalOnly;
    /** Country codes the location check counts as the EEA. */
    public String[] eeaCountries;
    /** Further country codes counted as the EEA. */
    public Set<String> extraEeaCountries = new HashSet<>();

    public ConsentOptions(ConsentDefaults defaults) {
        allowNoConsent = defaults.allowNoConsent;
        allowNonPersonalOnly = defaults.allowNonPersonalOnly;
        eeaCountries = defaults.eeaCountries.clone();
    }
}
