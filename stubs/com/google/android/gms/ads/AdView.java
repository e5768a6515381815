/* Stand-in for the Google Mobile Ads SDK, an ad service that is not rebuilt here: every load answers no fill. */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** The banner: with no fill it stays empty. */
public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
    }
}
