/*
 * Robolectric tests for the three stud detector screens and for the menu that opens them. The
 * tests drive the screens with synthetic magnetometer readings sent through the shadow
 * SensorManager. The sensors and magnetometer fields are shared by every test: tests that need
 * readings register the magnetometer with addSensor before building a detector, and the no-sensor
 * test leaves it out so the detectors find none. The tests check the status text for each field
 * strength, the alarm tone across pause and resume, the number readout and chart, the rotate
 * prompt, and the missing-sensor alert.
 */
package com.obbevex.hiddencamera.hiddencamerafinder2022.spycameradetector.hidecamera.STUD;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.obbevex.hiddencamera.hiddencamerafinder2022.spycameradetector.hidecamera.MainActivity;
import com.obbevex.hiddencamera.hiddencamerafinder2022.spycameradetector.hidecamera.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class StudDetectorsTest {
    /**
     * This is the application's own SensorManager, so detectors built in the same application
     * register their listeners with the manager that read() sends to.
     */
    private final SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
    private final Sensor magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);

    @Before
    public void knowTheAlarmTone() {
        // Gives any data source a 300 ms clip with no preparation delay, so the shadow player can
        // prepare and play the detectors' tone.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
    }

    /** Sends one reading of the field to the registered listeners. */
    private void read(float x, float y, float z) {
        // Each listener registered on the shadow manager gets the same event; nothing is delivered
        // until a detector has registered.
        shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(magnetometer, new float[]{x, y, z}).build());
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void menuOpensEachDetector() {
        StudListholderActivty menu = Robolectric.buildActivity(StudListholderActivty.class).setup().get();
        int[] rows = {R.id.detect1, R.id.detect2, R.id.detect3};
        Class<?>[] screens = {StudDetector1.class, StudDetector2.class, StudDetector3.class};
        for (int i = 0; i < rows.length; i++) {
            menu.findViewById(rows[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // activity started by its own click.
            assertEquals(screens[i].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void readingsNameTheirBandInEachDetector() {
        shadowOf(sensors).addSensor(magnetometer);
        // Each field has a round magnitude, one per band in rising order: 10, 50 (√(30²+40²)),
        // 100, 130 and 150.
        float[][] fields = {{10, 0, 0}, {30, 40, 0}, {0, 100, 0}, {0, 0, 130}, {-150, 0, 0}};
        String[][] bands = {
                {"NO METAL DETECTED", "SMALL METAL DETECTED", "POTENTIAL METAL DETECTED", "POTENTIAL METAL/SILVER DETECTED", "DETECTED HIGH RADIATIONS"},
                {"NOTHING DETECTED", "METAL DETECTED", "POTENTIAL GOLD DETECTED", "POTENTIAL GOLD/SILVER DETECTED", "DETECTED HIGH RADIATIONS"},
                {"NO POTENTIAL STUD DETECTED", "SMALL STUD DETECTED", "POTENTIAL STUD/METAL DETECTED", "POTENTIAL STUD DETECTED", "DETECTED HIGH RADIATIONS"}};
        Class<?>[] screens = {StudDetector1.class, StudDetector2.class, StudDetector3.class};
        // StudDetector2 writes its status into found_camera, the other two into status.
        int[] statusIds = {R.id.status, R.id.found_camera, R.id.status};
        for (int d = 0; d < screens.length; d++) {
            // One screen per detector receives all five readings in turn, so each band is checked
            // right after the reading that should select it.
            Activity screen = Robolectric.buildActivity(screens[d].asSubclass(Activity.class)).setup().get();
            for (int b = 0; b < fields.length; b++) {
                read(fields[b][0], fields[b][1], fields[b][2]);
                assertEquals(bands[d][b], text(screen, statusIds[d]));
                MediaPlayer tone = tone(screen);
                // Only the bands of magnitude 100 and 130 must sound; a detector whose player is
                // still null counts as silent.
                assertEquals(screens[d].getSimpleName() + " band " + b, b == 2 || b == 3, tone != null && tone.isPlaying());
            }
        }
    }

    private static MediaPlayer tone(Activity screen) {
        // Reads each detector's mediaPlayer field by its concrete class; any other activity falls
        // through to the StudDetector3 cast.
        return screen instanceof StudDetector1 ? ((StudDetector1) screen).mediaPlayer
                : screen instanceof StudDetector2 ? ((StudDetector2) screen).mediaPlayer : ((StudDetector3) screen).mediaPlayer;
    }

    @Test
    public void leavingADetectorStopsItsToneAndComingBackPlaysItAgain() {
        shadowOf(sensors).addSensor(magnetometer);
        for (Class<?> screen : new Class<?>[]{StudDetector1.class, StudDetector2.class, StudDetector3.class}) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup();
            // Magnitude 100 is a tone band, so the tone is playing before the pause.
            read(0, 100, 0);
            MediaPlayer tone = tone(controller.get());
            controller.pause();
            // END is the shadow's state after release(), so pausing must release the player, not
            // merely stop it.
            assertEquals(screen.getSimpleName(), ShadowMediaPlayer.State.END, shadowOf(tone).getState());
            controller.resume();
            // The tone only starts again on a new reading in a tone band, and the player is
            // fetched again because the released one cannot play.
            read(0, 100, 0);
            assertTrue(screen.getSimpleName(), tone(controller.get()).isPlaying());
        }
    }

    @Test
    public void numbersShowEverySixthReadingAndTheChartEveryOne() {
        shadowOf(sensors).addSensor(magnetometer);
        StudDetector1 screen = Robolectric.buildActivity(StudDetector1.class).setup().get();
        // Five readings fill the chart but leave the numbers blank, and the sixth fills them: the
        // readout updates every sixth reading while the chart gains an entry on each one.
        for (int i = 0; i < 5; i++) {
            read(30, 40, 0);
        }
        assertEquals("", text(screen, R.id.m_value));
        assertEquals(5, ((LineChart) screen.findViewById(R.id.chart1)).getData().getEntryCount());
        // Coordinates are cut toward zero, not rounded (30.9 gives 30 and -40.9 gives -40), and
        // the magnitude √(30.9²+40.9²) ≈ 51.26 shows as 51 followed by the micro sign and T.
        read(30.9f, -40.9f, 0);
        assertEquals("30", text(screen, R.id.x_t));
        assertEquals("-40", text(screen, R.id.y_t));
        assertEquals("51 \u03BCT", text(screen, R.id.m_value));
        assertEquals(6, ((LineChart) screen.findViewById(R.id.chart1)).getData().getEntryCount());
    }

    @Test
    public void rotatePromptStopsAfterFailButton() {
        shadowOf(sensors).addSensor(magnetometer);
        StudDetector2 first = Robolectric.buildActivity(StudDetector2.class).setup().get();
        // With the magnetometer present, the latest dialog is expected to be the rotate prompt
        // rather than the no-sensor alert.
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        prompt.findViewById(R.id.pass_btn).performClick();
        assertFalse(prompt.isShowing());

        // Pass does not stick: a fresh detector prompts again.
        Robolectric.buildActivity(StudDetector2.class).setup();
        prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        prompt.findViewById(R.id.fail_btn).performClick();

        // After fail, later detectors show no prompt: the latest dialog is still the old one and
        // _rot_dialog stays null.
        StudDetector2 later = Robolectric.buildActivity(StudDetector2.class).setup().get();
        assertSame(prompt, ShadowDialog.getLatestDialog());
        assertNull(later._rot_dialog);

        // Back is expected to start MainActivity and finish this screen, not just pop it off the
        // stack.
        first.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        assertTrue(first.isFinishing());
    }

    @Test
    public void noMagnetometerShowsTheAlert() {
        Class<?>[] screens = {StudDetector1.class, StudDetector2.class, StudDetector3.class};
        for (Class<?> screen : screens) {
            // No magnetometer is added in this test, so each detector must fall back to the alert.
            Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup();
            Dialog alert = ShadowDialog.getLatestDialog();
            assertTrue(alert.isShowing());
            ViewGroup content = alert.findViewById(android.R.id.content);
            // Takes the message as the first child of the first child of the dialog content, so
            // this check depends on the alert's view layout.
            TextView message = (TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
            assertTrue(screen.getSimpleName(), message.getText().toString().contains("magnetic field sensor"));
        }
    }
}
