/* Stand-in for the GDPR consent dialog library (not served). Stored by ordinal: the order stays. */
package gdpr;

public enum EeaStatus {
    UNDEFINED, IN_EEA_OR_UNKNOWN, NOT_IN_EEA
}
