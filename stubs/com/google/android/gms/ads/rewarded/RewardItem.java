/* Stand-in for the Google Mobile Ads SDK, an ad service that is not rebuilt here: every load answers no fill. */
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
