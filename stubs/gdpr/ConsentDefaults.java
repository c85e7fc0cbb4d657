/* Stand-in for the GDPR consent dialog library (not served): the default options. */
package gdpr;

public enum ConsentDefaults {
    /** No consent is asked again; the location check knows the EEA countries. */
    DEFAULT(false, false, "AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE", "FI", "FR", "DE", "GR", "HU", "IE", "IS", "IT",
            "LV", "LI", "LT", "LU", "MT", "NL", "NO", "PL", "PT", "RO", "SK", "SI", "ES", "SE", "GB");

    final boolean allowNoConsent;
    final boolean allowNonPersonalOnly;
    final String[] eeaCountries;

    ConsentDefaults(boolean allowNoConsent, boolean allowNonPersonalOnly, String... eeaCountries) {
        this.allowNoConsent = allowNoConsent;
        this.allowNonPersonalOnly = allowNonPersonalOnly;
        this.eeaCountries = eeaCountries;
    }
}
