/*
 * Home screen that wires each of five buttons to start its feature screen directly, with no ad in
 * between.
 */
package com.obbevex.hiddencamera.hiddencamerafinder2022.spycameradetector.hidecamera;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.obbevex.hiddencamera.hiddencamerafinder2022.spycameradetector.hidecamera.Prem_Feature.InfraSelect_Actvity;
import com.obbevex.hiddencamera.hiddencamerafinder2022.spycameradetector.hidecamera.Prem_Feature.SpinActivtiy;
import com.obbevex.hiddencamera.hiddencamerafinder2022.spycameradetector.hidecamera.Prem_Feature.WifiDetails;
import com.obbevex.hiddencamera.hiddencamerafinder2022.spycameradetector.hidecamera.STUD.StudListholderActivty;
import com.obbevex.hiddencamera.hiddencamerafinder2022.spycameradetector.hidecamera.TipsTricks.TipTricks;

/**
 * Home screen: one button for each feature.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Buttons and screens pair up here in the same order that MainActivityTest checks them.
        open(R.id.btnInfrared, InfraSelect_Actvity.class);
        open(R.id.btnSpin, SpinActivtiy.class);
        open(R.id.btnWifi, WifiDetails.class);
        open(R.id.btnStud, StudListholderActivty.class);
        open(R.id.btnTips, TipTricks.class);
    }

    /**
     * Binds one button's click to an explicit intent for the given screen; the lambda keeps this
     * activity as the intent's context.
     */
    private void open(int buttonId, Class<?> screen) {
        findViewById(buttonId).setOnClickListener(v -> startActivity(new Intent(this, screen)));
    }
}
