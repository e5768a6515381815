package com.obbevex.hiddencamera.hiddencamerafinder2022.spycameradetector.hidecamera;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * The screens' entry to ads: every interstitial goes through MyApp, every banner through
 * loadBannerAd.
 */
public class AdManager {

    /**
     * True while Fb_Manager's interstitial is loading.
     */
    public static boolean isloadFbAd = false;

    public static void showInterAd(Activity activity, Intent intent, int requestCode) {
        MyApp.showInterAd(activity, intent, requestCode);
    }

    public static void maxInterstital(Activity activity) {
        if (MyApp.mInterstitialAd == null) {
            MyApp.loadInterAd(activity);
        }
    }

    public static void showMaxInterstitial(Activity activity, Intent intent, int requestCode) {
        MyApp.showInterAd(activity, intent, requestCode);
    }

    public static void maxBanner(Activity activity, LinearLayout container) {
        loadBannerAd(activity, container);
    }

    /**
     * Puts a banner ad view into the container and asks it to load.
     */
    public static void loadBannerAd(Activity activity, LinearLayout container) {
        AdView adView = new AdView(activity);
        adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
