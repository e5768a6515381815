/*
 * Checks the infrared screen under Robolectric. With the camera permission granted it tints the
 * overlay with the chosen colour at alpha 0x80, starts the preview and releases the camera on
 * pause; without it, no camera is opened and the permission is requested.
 */
package com.obbevex.hiddencamera.hiddencamerafinder2022.spycameradetector.hidecamera.Infrared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Camera;

import com.obbevex.hiddencamera.hiddencamerafinder2022.spycameradetector.hidecamera.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MyInfraredCamTest {

    private ActivityController<MyInfraredCam> open(String color) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyInfraredCam.class).putExtra("whichcolor", color);
        return Robolectric.buildActivity(MyInfraredCam.class, intent).setup();
    }

    @Test
    public void overlayTakesTheChosenColourSeeThrough() {
        // Granted before setup, so the onResume that setup runs finds the permission and opens the
        // camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ActivityController<MyInfraredCam> controller = open("imageoragne");
        MyInfraredCam cam = controller.get();

        int color = ((ColorDrawable) cam.findViewById(R.id.overlay).getBackground()).getColor();
        // The expected value keeps orange's low 24 RGB bits and puts 0x80 in the alpha byte.
        assertEquals(0x80000000 | (cam.getColor(R.color.orange) & 0xFFFFFF), color);
        // Kept before pausing, since onPause sets the activity's field back to null.
        Camera camera = cam.camera;
        assertTrue(shadowOf(camera).isPreviewing());

        controller.pause();
        assertTrue(shadowOf(camera).isReleased());
    }

    @Test
    public void asksForTheCameraWhenNotGranted() {
        MyInfraredCam cam = open("imageblue").get();
        assertNull(cam.camera);
        assertEquals(Manifest.permission.CAMERA, shadowOf(cam).getLastRequestedPermission().requestedPermissions[0]);
    }
}
