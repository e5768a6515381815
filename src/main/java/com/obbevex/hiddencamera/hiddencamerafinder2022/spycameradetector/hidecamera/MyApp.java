package com.obbevex.hiddencamera.hiddencamerafinder2022.spycameradetector.hidecamera;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.work.Configuration;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * The application. It holds the one interstitial ad that every screen shows before it opens the
 * next one, and hands WorkManager its configuration so that it starts on first use.
 */
public class MyApp extends Application implements Configuration.Provider {

    /**
     * The loaded interstitial, or null while none is loaded.
     */
    public static InterstitialAd mInterstitialAd;

    /**
     * Loads an interstitial into mInterstitialAd; a failed load leaves it null. Either way the
     * load is over, so AdManager.isloadFbAd goes back to false.
     */
    public static void loadInterAd(Context context) {
        InterstitialAd.load(context, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        AdManager.isloadFbAd = false;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        mInterstitialAd = null;
                        AdManager.isloadFbAd = false;
                    }
                });
    }

    /**
     * Shows the loaded interstitial and starts the intent once it is closed. With none loaded the
     * intent starts at once. The third argument is not used.
     */
    public static void showInterAd(Activity activity, Intent intent, int requestCode) {
        if (mInterstitialAd == null) {
            activity.startActivity(intent);
            return;
        }
        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                mInterstitialAd = null;
                activity.startActivity(intent);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                mInterstitialAd = null;
                activity.startActivity(intent);
            }
        });
        mInterstitialAd.show(activity);
    }

    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }
}
