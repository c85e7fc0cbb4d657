/*
 * Global mutable fields shared by every screen that reads them. Until filled they hold Java's
 * defaults: null strings, zero ints and false booleans.
 */
package config;

/**
 * Ad settings, filled from the settings document's "Ads" entry (or the bundled asset offline).
 */
public class AdConfig {
    public static String statusApp;
    public static String linkRedirect;
    public static String selectMainAds;
    public static String selectBackupAds;
    public static String mainAdsBanner;
    /**
     * VideoWallpaperDetail passes this as the interstitial ad unit id, so it needs a value before
     * a wallpaper opens.
     */
    public static String mainAdsInterstitial;
    public static String backupAdsBanner;
    public static String backupAdsInterstitial;
    public static String initializeSdk;
    public static String initializeSdkBackupAds;
    public static int intervalInterstitial;
    public static boolean enableLatestInterstitial;
    public static String mainAdsOpen;
    public static String highPayingKeyword1;
    public static String highPayingKeyword2;
    public static String highPayingKeyword3;
    public static String highPayingKeyword4;
    public static String highPayingKeyword5;
    public static String nativeForAdmob;
    public static int nativeInterval;
    public static boolean enableInters;
}
