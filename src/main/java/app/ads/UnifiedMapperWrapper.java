/*
 * Takes a UnifiedNativeAdMapper in its constructor but stores nothing from it.
 */
package app.ads;

import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;

public class UnifiedMapperWrapper {
    public UnifiedMapperWrapper(UnifiedNativeAdMapper mapper) {}
}
