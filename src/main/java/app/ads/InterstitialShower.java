/*
 * Holds one mutable VersionInfo in a public field, null until assigned.
 */
package app.ads;

public class InterstitialShower {
    public VersionInfo versionInfo;
}
