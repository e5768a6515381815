/*
 * Turns live magnetic field readings into a metal detector screen. onResume registers the activity
 * for the magnetic field sensor at the fastest rate. onPause unregisters it and releases the tone
 * player, so readings arrive only while the screen is in front. Each reading in onSensorChanged is
 * reduced to its magnitude. The magnitude is appended to the line chart through addEntry, shown on
 * the speedometer, and mapped to a status label and to an alarm tone that plays only in a middle
 * band. onCreate and createSet set up the chart and its single data set.
 */
package com.obbevex.hiddencamera.hiddencamerafinder2022.spycameradetector.hidecamera.STUD;

import android.app.Dialog;
import android.content.Context;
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

import com.github.anastr.speedviewlib.AwesomeSpeedometer;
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
import com.obbevex.hiddencamera.hiddencamerafinder2022.spycameradetector.hidecamera.MyApp;
import com.obbevex.hiddencamera.hiddencamerafinder2022.spycameradetector.hidecamera.R;

public class StudDetector1 extends AppCompatActivity implements SensorEventListener, OnChartValueSelectedListener {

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
     * Null whenever no tone is playing. It is created when a reading enters the tone band and
     * released when a reading leaves the band or the screen pauses.
     */
    MediaPlayer mediaPlayer;
    /**
     * Counts readings so the text fields refresh once every six sensor events, not on each one.
     */
    int counter = 0;
    AwesomeSpeedometer speedometer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The title feature has to be requested before setContentView, otherwise the platform
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


        setContentView(R.layout.stud_detector_1);

        // An interstitial is requested through MyApp only when the shared static field holds none.
        if (MyApp.mInterstitialAd == null) {
            MyApp.loadInterAd(StudDetector1.this);
        }


        x_t = findViewById(R.id.x_t);
        y_t = findViewById(R.id.y_t);
        z_t = findViewById(R.id.z_t);
        m_value = findViewById(R.id.m_value);
        status = findViewById(R.id.status);


        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        // Get the magnetic field sensor
        if (sensorManager
                .getDefaultSensor(
                        Sensor.TYPE_MAGNETIC_FIELD)
                == null) {
            // A missing sensor only logs and shows a dialog; the chart setup below still runs.
            Log.d("StudDetector", "Your Phone Does Not Have A Magnetic Field Sensor, Please Check On Another Phone With Builtin Magnetic Sensor");
            final Dialog dialog = new Dialog(StudDetector1.this);
            dialog.setContentView(R.layout.alert_dialog);
            dialog.setTitle("Sensor Info.");

            dialog.show();
        }


        mChart = findViewById(R.id.chart1);
        mChart.setOnChartValueSelectedListener(this);
        mChart.getDescription().setEnabled(true);
        // enable touch gestures
        mChart.setTouchEnabled(true);
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(true);
        mChart.setDrawGridBackground(false);
        mChart.setPinchZoom(true);
        mChart.setBackgroundColor(Color.parseColor("#050505"));

        LineData data = new LineData();
        data.setValueTextColor(Color.WHITE);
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
        // Starting range 0 to 100. onSensorChanged moves the maximum with each reading while the
        // minimum stays 0.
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

            // Length of the field vector in microtesla. For example, x=30, y=40, z=0 gives m=50.
            float m = (float) Math.sqrt(x * x + y * y + z * z);
            addEntry(m);

            counter++;

            // Readings 1 to 5 leave the labels as they are. The sixth writes the values truncated
            // to int and resets the count to 0.
            if (counter >= 6) {
                x_t.setText(String.valueOf((int) x));
                y_t.setText(String.valueOf((int) y));
                z_t.setText(String.valueOf((int) z));
                m_value.setText(String.valueOf((int) m) + " " + "\u03BC" + "T");
                counter = 0;
            }

            // Keeps the axis top 40 above the latest magnitude, so m=50 shows 0 to 90.
            mChart.getAxisLeft().setAxisMaximum(m+40f);

            speedometer = findViewById(R.id.progressiveGauge);
            speedometer.setSpeedAt(m);



            // The band is open at both ends, 80 < m < 140. The next check is its exact complement,
            // so exactly one branch runs per reading: m=100 starts or continues the tone, m=80
            // stops it.
            if (m > 80&& m < 140) {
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
            // 140. m=50 gives small metal, and m=140 falls in the silver band.
            if (m < 45) {
                status.setText("NO METAL DETECTED");
            } else if (m >= 45 && m <=80) {
                status.setText("SMALL METAL DETECTED");
            } else if (m > 80 && m <= 120) {
                status.setText("POTENTIAL METAL DETECTED");
            } else if (m > 120 && m <= 140 ){
                status.setText("POTENTIAL METAL/SILVER DETECTED");
            } else if (m > 140) {
                status.setText("DETECTED HIGH RADIATIONS");
            }

        }
    }

    /**
     * Accuracy changes are ignored, and readings are used as they arrive.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    /**
     * Appends one magnitude to data set 0 and creates that set on the first reading. The x value
     * is the set's entry count before the add, so readings land at x=0, 1, 2 in arrival order.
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
            // Recomputes the data bounds before the chart itself is told to refresh.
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
     * Builds the single data set against the left axis. Circles and value labels are off so that a
     * dense stream of readings draws as a plain line.
     */
    private LineDataSet createSet() {

        LineDataSet set = new LineDataSet(null, "STUD Data");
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
        // Sensor callbacks stop while paused; onResume registers again.
        sensorManager
                .unregisterListener(this);
        if (mediaPlayer != null) {
            // release also stops the tone; the next reading in the band after onResume makes a new player
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Required by OnChartValueSelectedListener; tapping a point does nothing.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }
}
