/* Stand-in for the GDPR consent dialog library (not served). Stored by ordinal: the order stays. */
package gdpr;

public enum ConsentStatus {
    UNKNOWN, NO_CONSENT, NON_PERSONAL_CONSENT, PERSONAL_CONSENT
}
