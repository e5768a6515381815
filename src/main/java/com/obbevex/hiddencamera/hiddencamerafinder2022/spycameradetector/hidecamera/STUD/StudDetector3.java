/*
 * Reads the phone's magnetometer and turns each reading into a field strength, which it shows on a
 * speedometer, as per-axis and total text, as a status message and as an alarm tone. onCreate
 * builds the screen and shows a dialog when no magnetic sensor exists. onResume registers this
 * activity for readings, and onPause unregisters it and frees the player, so readings arrive only
 * while the screen is in front. Each reading goes through onSensorChanged, which keeps the counter
 * and mediaPlayer fields across calls: the counter limits how often the text changes, and
 * mediaPlayer exists only while the field stays inside the alarm band.
 */
package com.obbevex.hiddencamera.hiddencamerafinder2022.spycameradetector.hidecamera.STUD;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.github.anastr.speedviewlib.PointerSpeedometer;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.obbevex.hiddencamera.hiddencamerafinder2022.spycameradetector.hidecamera.MyApp;
import com.obbevex.hiddencamera.hiddencamerafinder2022.spycameradetector.hidecamera.R;

public class StudDetector3 extends AppCompatActivity implements SensorEventListener, OnChartValueSelectedListener {

    private TextView value;
    TextView x_t, y_t, z_t, m_value, status;
    MediaPlayer mediaPlayer;
    PointerSpeedometer speedometer;
    private SensorManager sensorManager;
    /**
     * Only entry 0 is used, as the tone created when a reading enters the alarm band.
     */
    int[] beep = {
            R.raw.alarm_tone
    };
    /**
     * Counts readings since the text views were last refreshed; it goes back to 0 at each refresh,
     * so between events it stays from 0 to 5.
     */
    int counter = 0;

    @SuppressLint("WrongConstant")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both window calls come before setContentView, because a window feature can't be
        // requested once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.stud_detector_3);
        // A load of the shared interstitial is requested only when MyApp holds none yet.
        if (MyApp.mInterstitialAd == null) {
            MyApp.loadInterAd(this);
        }
        x_t = findViewById(R.id.x_t);
        y_t = findViewById(R.id.y_t);
        z_t = findViewById(R.id.z_t);
        m_value = findViewById(R.id.m_value);
        status = findViewById(R.id.status);

        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        // Without the sensor the activity stays open behind the dialog, and onResume then
        // registers for a null sensor, so no readings arrive and the views keep their layout
        // values.
        if (sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) == null) {
            // no magnetic field sensor on this device
            Log.d("StudDetector", "Your Phone Does Not Have A Magnetic Field Sensor, Please Check On Another Phone With Builtin Magnetic Sensor");
            final Dialog dialog = new Dialog(StudDetector3.this);
            dialog.setContentView(R.layout.alert_dialog);
            dialog.setTitle("Sensor Info.");
            dialog.show();
        }
        new LineData().setValueTextColor(Color.WHITE);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            float mx = event.values[0];
            float my = event.values[1];
            float mz = event.values[2];
            // magnitude of the magnetic field vector in microtesla
            float magnitude = (float) Math.sqrt(mx * mx + my * my + mz * mz);

            // refresh the text values only every sixth reading
            counter = counter + 1;
            // Since counter returns to 0 after each refresh, readings 6, 12, 18 and so on update
            // the text, while the speedometer below moves on every reading. The int cast drops the
            // fraction, so 47.9 shows as 47.
            if (counter >= 6) {
                x_t.setText(String.valueOf((int) mx));
                y_t.setText(String.valueOf((int) my));
                z_t.setText(String.valueOf((int) mz));
                m_value.setText(String.valueOf((int) magnitude) + " \u03BCT");
                counter = 0;
            }

            speedometer = findViewById(R.id.speedView);
            speedometer.setSpeedAt(magnitude);

            // The tone plays only strictly between 80 and 140. The player is created on entering
            // the band and released on leaving it.
            if (magnitude > 80 && magnitude < 140) {
                if (mediaPlayer == null) {
                    mediaPlayer = MediaPlayer.create(this, beep[0]);
                }
                // start on a player that is already playing has no effect, so repeated readings
                // inside the band don't restart the tone from the beginning.
                mediaPlayer.start();
            }
            // This test is the exact complement of the band test above, so each reading either
            // plays the tone or releases the player.
            if (magnitude <= 80 || magnitude >= 140) {
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                    // a stopped player cannot be restarted, so create a new one next time
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
            }
            // Status bands are below 45, 45 to 80, above 80 up to 120, above 120 up to 140, and
            // above 140. Example: axes 30, 40 and 0 give sqrt(900 + 1600) = 50, so the status is
            // SMALL STUD DETECTED and no tone plays. A magnitude of 100 shows POTENTIAL STUD/METAL
            // DETECTED and plays the tone. A magnitude of exactly 140 shows POTENTIAL STUD
            // DETECTED but stops the tone, because the tone band excludes 140.
            if (magnitude < 45) {
                status.setText("NO POTENTIAL STUD DETECTED");
            } else if ((magnitude >= 45) && (magnitude <= 80)) {
                status.setText("SMALL STUD DETECTED");
            } else if ((magnitude > 80) && (magnitude <= 120)) {
                status.setText("POTENTIAL STUD/METAL DETECTED");
            } else if ((magnitude > 120) && (magnitude <= 140)) {
                status.setText("POTENTIAL STUD DETECTED");
            } else if ((magnitude > 140)) {
                status.setText("DETECTED HIGH RADIATIONS");
            }

        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

    /**
     * Builds a line-chart data set on the left axis with no entries, line width 2, one blue for
     * line, fill and highlight, no circles and no value labels.
     */
    private LineDataSet createSet() {
        LineDataSet set = new LineDataSet(null, "STUD Detector");
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        set.setColor(Color.parseColor("#4f79bd"));
        set.setLineWidth(2f);
        set.setDrawCircles(false);
        set.setFillAlpha(65);
        set.setFillColor(Color.parseColor("#4f79bd"));
        set.setHighLightColor(Color.parseColor("#4f79bd"));
        set.setValueTextColor(Color.WHITE);
        set.setValueTextSize(9f);
        set.setDrawValues(false);
        return set;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // SENSOR_DELAY_FASTEST delivers readings as fast as the hardware allows; the counter in
        // onSensorChanged keeps the text from changing at that rate.
        sensorManager.registerListener(this, sensorManager.getDefaultSensor
                (Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_FASTEST);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregistering here stops sensor events while the screen is paused.
        sensorManager.unregisterListener(this);
        if (mediaPlayer != null) {
            // release also stops the tone; the next reading in the band after onResume makes a new player
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
