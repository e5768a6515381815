/*
 * Shows a menu of three stud-detector screens and sends each tap through the interstitial-ad
 * helper. Each row builds an Intent for StudDetector1, StudDetector2 or StudDetector3 and passes
 * it to startActivityes, which hands it to AdManager.showInterAd only while AdManager.isloadFbAd
 * is false.
 */
package com.obbevex.hiddencamera.hiddencamerafinder2022.spycameradetector.hidecamera.STUD;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.obbevex.hiddencamera.hiddencamerafinder2022.spycameradetector.hidecamera.AdManager;
import com.obbevex.hiddencamera.hiddencamerafinder2022.spycameradetector.hidecamera.MyApp;
import com.obbevex.hiddencamera.hiddencamerafinder2022.spycameradetector.hidecamera.R;

public class StudListholderActivty extends AppCompatActivity {

    ImageView collectingimage;
    RelativeLayout detect1, detect2, detect3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stud_goldlistholder_activty);
        // A load of the shared interstitial is requested only when MyApp holds none.
        if(MyApp.mInterstitialAd==null) {
            MyApp.loadInterAd(this);
        }
        collectingimage = findViewById(R.id.collectingimage);
        detect1 = findViewById(R.id.detect1);
        detect2 = findViewById(R.id.detect2);
        detect3 = findViewById(R.id.detect3);
        detect1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityes(new Intent(StudListholderActivty.this, StudDetector1.class));
            }
        });
        detect2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityes(new Intent(StudListholderActivty.this, StudDetector2.class));
            }
        });
        detect3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityes(new Intent(StudListholderActivty.this, StudDetector3.class));
            }
        });
    }
    /**
     * This method never calls startActivity itself. The intent goes only to AdManager.showInterAd,
     * and when isloadFbAd is true a tap does nothing in this class.
     */
    void startActivityes(Intent intent){
        if(!AdManager.isloadFbAd)
            AdManager.showInterAd(this,intent, 0);
    }
}
