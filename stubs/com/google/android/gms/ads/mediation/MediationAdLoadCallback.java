/* Ads SDK stand-in: told how a mediation ad load ended. */
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

public interface MediationAdLoadCallback {
    Object onSuccess(Object ad);
    void onFailure(AdError adError);
    void onFailure(String message);
}
