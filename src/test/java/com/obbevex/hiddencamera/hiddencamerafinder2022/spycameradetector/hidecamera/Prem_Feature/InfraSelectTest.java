/*
 * Drives the colour selection screen through its coin store in SharedPrefUtils. Tapping a colour
 * not yet bought opens a dialog: OK with 250 coins takes 100, saves "done" under that colour's
 * flag key and opens MyInfraredCam with the colour's "whichcolor" value, while 99 coins only gives
 * a toast and Cancel only closes. A colour whose flag is already "done" opens the camera at once
 * with no charge.
 */
package com.obbevex.hiddencamera.hiddencamerafinder2022.spycameradetector.hidecamera.Prem_Feature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.obbevex.hiddencamera.hiddencamerafinder2022.spycameradetector.hidecamera.Infrared.MyInfraredCam;
import com.obbevex.hiddencamera.hiddencamerafinder2022.spycameradetector.hidecamera.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InfraSelectTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void buyingTakes100CoinsAndOpensTheCamera() {
        // 250 coins leaves 150 after one purchase of 100.
        SharedPrefUtils.saveData(app, "totalcoin", 250);
        ActivityController<InfraSelect_Actvity> controller = Robolectric.buildActivity(InfraSelect_Actvity.class).setup();
        InfraSelect_Actvity screen = controller.get();

        screen.findViewById(R.id.imageRed).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_okay).performClick();

        assertEquals(150, SharedPrefUtils.getIntData(app, "totalcoin"));
        // Flag keys join a colour name and a number, such as imageRed1 here and imagepink2 and
        // imageblue3 below; these exact strings must match what the screen writes.
        assertEquals("done", SharedPrefUtils.getStringData(app, "imageRed1"));
        assertFalse(dialog.isShowing());
        Intent camera = shadowOf(screen).getNextStartedActivity();
        assertEquals(MyInfraredCam.class.getName(), camera.getComponent().getClassName());
        // The red choice sends "imagered", which MyInfraredCam's switch has no case for, so it
        // shows its default red.
        assertEquals("imagered", camera.getStringExtra("whichcolor"));

        // After pausing and resuming, the red purchase shows as card1 hidden, while the red button
        // and the pink colour's card2 stay visible.
        controller.pause().resume();
        assertEquals(View.GONE, screen.findViewById(R.id.card1).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.imageRed).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.card2).getVisibility());
    }

    @Test
    public void tooFewCoinsOrCancelChangeNothing() {
        // One coin short of the 100 that the first test charges.
        SharedPrefUtils.saveData(app, "totalcoin", 99);
        InfraSelect_Actvity screen = Robolectric.buildActivity(InfraSelect_Actvity.class).setup().get();

        screen.findViewById(R.id.imageBlue).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_okay).performClick();
        assertEquals("You Do not have enough Coins", ShadowToast.getTextOfLatestToast());
        // Cancel is pressed on the same dialog, which stayed open after the refused OK.
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(dialog.isShowing());

        assertEquals(99, SharedPrefUtils.getIntData(app, "totalcoin"));
        assertNull(SharedPrefUtils.getStringData(app, "imageblue3"));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void boughtColourOpensAtOnceForFree() {
        SharedPrefUtils.saveData(app, "totalcoin", 40);
        // A saved "done" flag counts as bought: card2 is hidden from the start and the pink tap
        // skips the dialog.
        SharedPrefUtils.saveData(app, "imagepink2", "done");
        InfraSelect_Actvity screen = Robolectric.buildActivity(InfraSelect_Actvity.class).setup().get();
        assertEquals(View.GONE, screen.findViewById(R.id.card2).getVisibility());

        screen.findViewById(R.id.imagePink).performClick();

        assertEquals("imagepink", shadowOf(screen).getNextStartedActivity().getStringExtra("whichcolor"));
        assertEquals(40, SharedPrefUtils.getIntData(app, "totalcoin"));
    }
}
