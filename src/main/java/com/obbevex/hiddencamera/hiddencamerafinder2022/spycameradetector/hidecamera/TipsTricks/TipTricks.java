/*
 * Lists four hiding-place categories and opens Tips_Details for the one tapped, passing its key in
 * the "type" extra: bed, room, bath or out. The first card starts the details screen directly. The
 * other three go through AdManager.showMaxInterstitial, and onCreate calls
 * AdManager.maxInterstital before any of them can be tapped. Back navigation goes to MainActivity
 * and finishes this screen instead of returning to the screen that opened it.
 */
package com.obbevex.hiddencamera.hiddencamerafinder2022.spycameradetector.hidecamera.TipsTricks;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.obbevex.hiddencamera.hiddencamerafinder2022.spycameradetector.hidecamera.AdManager;
import com.obbevex.hiddencamera.hiddencamerafinder2022.spycameradetector.hidecamera.MainActivity;
import com.obbevex.hiddencamera.hiddencamerafinder2022.spycameradetector.hidecamera.MyApp;
import com.obbevex.hiddencamera.hiddencamerafinder2022.spycameradetector.hidecamera.R;

public class TipTricks extends AppCompatActivity {
    RelativeLayout card_detect_1,card_detect_2,card_detect_3,card_detect_4;

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the default back-stack pop is skipped. Starting
        // MainActivity and finishing means back always lands on the main screen, however this
        // screen was reached.
        startActivity(new Intent(TipTricks.this, MainActivity.class));
        finish();
    }
    void startActivityes(Intent intent) {
        MyApp.showInterAd(this, intent, 0);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tip_tricks);
        AdManager.maxInterstital(this);
        status_color();

        card_detect_1= findViewById(R.id.maincamera1);
        card_detect_2= findViewById(R.id.maincamera2);
        card_detect_3= findViewById(R.id.maincamer33);
        card_detect_4= findViewById(R.id.maincamera);
        card_detect_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i= new Intent(TipTricks.this,Tips_Details.class);
                // These "type" values must match the strings Tips_Details compares against, or
                // that screen sets no tip text.
                i.putExtra("type","bed");
                startActivity(i);
            }
        });
        card_detect_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i= new Intent(TipTricks.this,Tips_Details.class);
                i.putExtra("type","room");
                startActivityesmax(i);
            }
        });
        card_detect_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i= new Intent(TipTricks.this,Tips_Details.class);
                i.putExtra("type","bath");
                startActivityesmax(i);
            }
        });
        card_detect_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i= new Intent(TipTricks.this,Tips_Details.class);
                i.putExtra("type","out");
                startActivityesmax(i);
            }
        });
    }
    private void status_color() {
        // The getColor overload that takes a Theme exists only from API 23, so older devices keep
        // the theme's status-bar colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.bg,getTheme()));
        }

    }
    void startActivityesmax(Intent intent){
        AdManager.showMaxInterstitial(this,intent,0);
    }
}
