package com.obbevex.hiddencamera.hiddencamerafinder2022.spycameradetector.hidecamera;

import android.app.Activity;

/**
 * Starts loading an interstitial when created. AdManager.isloadFbAd stays true until the load
 * ends, and MyApp sets it back to false then.
 */
public class Fb_Manager {

    public Fb_Manager(Activity activity) {
        AdManager.isloadFbAd = true;
        MyApp.loadInterAd(activity);
    }
}
