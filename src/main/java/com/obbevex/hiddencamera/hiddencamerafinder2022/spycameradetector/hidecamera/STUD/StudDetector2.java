/*
 * Runs a magnetometer screen that shows live field strength as a camera and metal detector.
 * onCreate attaches a banner, may show a one-time rotate-phone prompt tied to the "rot"
 * preference, warns when no magnetic sensor exists, and configures the chart. Readings flow from
 * the sensor, registered in onResume and unregistered in onPause, into onSensorChanged. There each
 * reading is reduced to a magnitude and then charted through addEntry, shown on the pointer gauge,
 * and mapped to a status label and an alarm tone. Back navigation always returns to MainActivity.
 */
package com.obbevex.hiddencamera.hiddencamerafinder2022.spycameradetector.hidecamera.STUD;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.github.anastr.speedviewlib.PointerSpeedometer;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.obbevex.hiddencamera.hiddencamerafinder2022.spycameradetector.hidecamera.AdManager;
import com.obbevex.hiddencamera.hiddencamerafinder2022.spycameradetector.hidecamera.Fb_Manager;
import com.obbevex.hiddencamera.hiddencamerafinder2022.spycameradetector.hidecamera.MainActivity;
import com.obbevex.hiddencamera.hiddencamerafinder2022.spycameradetector.hidecamera.MyApp;
import com.obbevex.hiddencamera.hiddencamerafinder2022.spycameradetector.hidecamera.R;
import com.obbevex.hiddencamera.hiddencamerafinder2022.spycameradetector.hidecamera.YourPreference;

public class StudDetector2 extends AppCompatActivity implements SensorEventListener, OnChartValueSelectedListener {

    private LineChart mChart;
    private SensorManager sensorManager;
    private TextView value;
    TextView x_t, y_t, z_t, m_value, status;

    /**
     * Only index 0 is ever played.
     */
    int[] beep = {
            R.raw.alarm_tone};
    /**
     * Null whenever no tone is playing; it is recreated on demand inside the tone band.
     */
    MediaPlayer mediaPlayer;
    /**
     * Counts readings so the labels refresh once every six events.
     */
    int counter = 0;
    PointerSpeedometer speedometer;
    /**
     * Holds the "rot" flag that decides whether the rotation prompt appears.
     */
    YourPreference yourPreference;

    /**
     * Back always opens MainActivity and finishes this screen rather than returning to the
     * previous one.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(StudDetector2.this, MainActivity.class));
        finish();
    }
    /**
     * Hands the intent to MyApp.showInterAd together with 0 as its last argument.
     */
    void startActivityes(Intent intent){
        MyApp.showInterAd(this, intent, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Must come before setContentView, otherwise the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


        setContentView(R.layout.detectot_cam);


        // The Fb_Manager instance is built with this activity and not kept. AdManager.maxBanner
        // then fills banner_container.
        new Fb_Manager(StudDetector2.this);
        AdManager.maxBanner(StudDetector2.this, findViewById(R.id.banner_container));

        yourPreference = YourPreference.getInstance(this);


        // Loads an interstitial through MyApp only when the shared static field holds none.
        if (MyApp.mInterstitialAd == null) {
            MyApp.loadInterAd(StudDetector2.this);
        }

        // The prompt appears unless cal_rot("rot") is true. Only the fail button stores true under
        // "rot"; the pass button just closes the dialog.
        if (!yourPreference.cal_rot("rot")){
            _rot_dialog = new Dialog(StudDetector2.this);
            _rot_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            _rot_dialog.setContentView(R.layout.rotate_phone);
            _rot_dialog.show();

            TextView passBtn = _rot_dialog.findViewById(R.id.pass_btn);
            TextView failBtn = _rot_dialog.findViewById(R.id.fail_btn);

            passBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    _rot_dialog.dismiss();
                }
            });

            failBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    _rot_dialog.dismiss();
                    yourPreference.set_rot("rot",true);

                }
            });
        }


        x_t = findViewById(R.id.tv_x);
        y_t = findViewById(R.id.tv_y);
        z_t = findViewById(R.id.tv_z);
        m_value = findViewById(R.id.tv_main);
        status = findViewById(R.id.found_camera);


        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        // Get the magnetic field sensor
        if (sensorManager
                .getDefaultSensor(
                        Sensor.TYPE_MAGNETIC_FIELD)
                == null) {
            // _rot_dialog stays null when the prompt was not built, so it is checked first.
            // Dismissing it leaves only the sensor alert on screen.
            if (_rot_dialog != null && _rot_dialog.isShowing()){
                _rot_dialog.dismiss();
            }

            Log.d("StudDetector", "Your Phone Does Not Have A Magnetic Field Sensor, Please Check On Another Phone With Builtin Magnetic Sensor");
            final Dialog dialog = new Dialog(StudDetector2.this);
            dialog.setContentView(R.layout.alert_dialog);
            dialog.setTitle("Sensor Info.");
            dialog.show();
        }


        mChart = findViewById(R.id.linechart2);
        mChart.setOnChartValueSelectedListener(this);
        mChart.getDescription().setEnabled(true);
        // enable touch gestures
        mChart.setTouchEnabled(true);
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(true);
        mChart.setDrawGridBackground(false);
        mChart.setPinchZoom(true);
        mChart.setBackgroundColor(Color.parseColor("#00bc5d"));

        LineData data = new LineData();
        data.setValueTextColor(Color.BLACK);
        mChart.setData(data);

        // get the legend
        Legend l = mChart.getLegend();
        l.setForm(Legend.LegendForm.LINE);
        l.setTextColor(Color.WHITE);

        XAxis x1 = mChart.getXAxis();
        x1.setTextColor(Color.WHITE);
        x1.setDrawGridLines(false);
        x1.setAvoidFirstLastClipping(true);
        x1.setEnabled(true);

        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setTextColor(Color.WHITE);
        // Starting range 0 to 100, later raised on every reading.
        leftAxis.setAxisMaximum(100f);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawGridLines(true);

        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Get the magnetic field data
        if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            float x = event
                    .values[0];
            float y = event
                    .values[1];
            float z = event
                    .values[2];

            // Field magnitude in microtesla. For example, x=0, y=60, z=80 gives m=100.
            float m = (float) Math.sqrt(x * x + y * y + z * z);
            addEntry(m);

            counter++;

            // Labels update on the sixth reading with values truncated to int, and the count
            // restarts at 0.
            if (counter >= 6) {
                x_t.setText(String.valueOf((int) x));
                y_t.setText(String.valueOf((int) y));
                z_t.setText(String.valueOf((int) z));
                m_value.setText(String.valueOf((int) m) + " " + "\u03BC" + "T");
                counter = 0;
            }

            // Keeps the top of the axis 40 above the latest reading, so m=100 shows 0 to 140.
            mChart.getAxisLeft().setAxisMaximum(m+40f);

            // The gauge view is looked up again on every reading before its needle is set to m.
            speedometer = findViewById(R.id.pointerSpeedometer);
            speedometer.setSpeedAt(m);


            // Tone band 80 < m < 140, open at both ends. The following check is its complement, so
            // m=100 keeps the tone playing and m=140 stops it.
            if (m > 80 && m < 140) {
                if (mediaPlayer == null) {
                    mediaPlayer = MediaPlayer.create(this, beep[0]);
                }
                mediaPlayer.start();
            }
            if (m <= 80 || m >= 140) {
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                    // a stopped player cannot be restarted, so create a new one next time
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
            }

            // Bands are below 45, 45 to 80, above 80 up to 120, above 120 up to 140, and above
            // 140. m=100 shows potential gold, and m=130 shows gold/silver.
            if (m < 45) {

                status.setText("NOTHING DETECTED");
            } else if (m >= 45 && m <= 80) {
                status.setText("METAL DETECTED");

            } else if (m > 80 && m <= 120) {
                status.setText("POTENTIAL GOLD DETECTED");

            } else if (m > 120 && m <= 140) {
                status.setText("POTENTIAL GOLD/SILVER DETECTED");
            } else if (m > 140) {
                status.setText("DETECTED HIGH RADIATIONS");

            }
        }
    }

    /**
     * Accuracy changes are ignored.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
    }

    /**
     * Appends a magnitude to data set 0 and creates the set on the first call. Each x value equals
     * the prior entry count, giving x=0, 1, 2 in arrival order.
     */
    private void addEntry(float m) {

        LineData data = mChart.getData();

        if (data != null) {

            ILineDataSet set = data.getDataSetByIndex(0);

            if (set == null) {
                set = createSet();
                data.addDataSet(set);
            }


            data.addEntry(new Entry(set.getEntryCount(), m), 0);
            // Bounds are recalculated on the data before the chart redraws.
            data.notifyDataChanged();

            // let the chart know it's data has changed
            mChart.notifyDataSetChanged();

            // limit the visible x range
            mChart.setVisibleXRangeMaximum(2000);

            // move to the latest entry
            mChart.moveViewToX(data.getEntryCount());
        }
    }

    /**
     * Creates the white line set on the left axis with circles and value labels turned off.
     */
    private LineDataSet createSet() {

        LineDataSet set = new LineDataSet(null, "Camera Detector Magnitude");
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        set.setColor(Color.parseColor("#ffffff"));
        set.setLineWidth(2f);
        set.setDrawCircles(false);
        set.setFillAlpha(65);
        set.setFillColor(Color.parseColor("#ffffff"));
        set.setHighLightColor(Color.parseColor("#ffffff"));
        set.setValueTextColor(Color.WHITE);
        set.setValueTextSize(9f);
        set.setDrawValues(false);
        return set;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Register this class as a listener for the magnetic field sensor
        sensorManager
                .registerListener(
                        this, sensorManager
                                .getDefaultSensor(
                                        Sensor.TYPE_MAGNETIC_FIELD),
                        SensorManager.SENSOR_DELAY_FASTEST);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops sensor callbacks while the screen is paused; onResume registers again.
        sensorManager
                .unregisterListener(this);
        if (mediaPlayer != null) {
            // release also stops the tone; the next reading in the band after onResume makes a new player
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Required by OnChartValueSelectedListener; chart selection does nothing.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

    /**
     * Rotation prompt dialog. It is null unless cal_rot("rot") was false in onCreate.
     */
    Dialog _rot_dialog;
}
