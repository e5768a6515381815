/* Stand-in for the Google Mobile Ads SDK, an ad service that is not rebuilt here: every load answers no fill. */
package com.google.android.gms.ads.rewardedinterstitial;

import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;

public abstract class RewardedInterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedInterstitialAdLoadCallback callback) {
        AdLoadCallback.noFill(callback);
    }
}
