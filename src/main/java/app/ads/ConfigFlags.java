/*
 * Two settings whose defaults, true and 1, go into ConfigStore when this class initialises.
 */
package app.ads;

public class ConfigFlags {
    public static final ConfigFlag<Boolean> preferPrimary = new ConfigFlag<>(true);
    public static final ConfigFlag<Integer> interstitialThreshold = new ConfigFlag<>(1);
}
