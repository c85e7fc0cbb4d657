/*
 * Holds one mutable build number, which is zero until set.
 */
package app.ads;

public class VersionInfo {
    public int buildNumber;
}
