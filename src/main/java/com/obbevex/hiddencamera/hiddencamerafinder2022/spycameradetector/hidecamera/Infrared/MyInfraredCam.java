/*
 * Shows the camera's live preview under an overlay tinted half-see-through in the colour named by
 * the "whichcolor" extra. onCreate sets the tint, registers for surface events and asks for the
 * camera permission if needed. onResume opens the camera and starts the preview once the
 * permission is held, and onPause stops and releases it.
 */
package com.obbevex.hiddencamera.hiddencamerafinder2022.spycameradetector.hidecamera.Infrared;

import android.Manifest;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.obbevex.hiddencamera.hiddencamerafinder2022.spycameradetector.hidecamera.R;

import java.io.IOException;

/**
 * Infrared camera: the camera's live preview under a see-through overlay in the colour named by
 * the "whichcolor" extra.
 */
public class MyInfraredCam extends AppCompatActivity implements SurfaceHolder.Callback {

    private static final int CAMERA_REQUEST = 1;
    /**
     * Null before the first resume that has the permission, and again after every pause; tests
     * read this field directly.
     */
    Camera camera;
    SurfaceHolder holder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_infrared_cam);
        int color;
        // String.valueOf turns a missing extra into the text "null", so the switch never sees null
        // and falls to red, as does any other unknown value such as "imagered".
        switch (String.valueOf(getIntent().getStringExtra("whichcolor"))) {
            case "imagepink": color = R.color.pink; break;
            case "imageblue": color = R.color.blue; break;
            case "imagegreen": color = R.color.green; break;
            case "imageoragne": color = R.color.orange; break;
            case "imageyellow": color = R.color.yellow; break;
            default: color = R.color.red;
        }
        // Keeps the colour's RGB and sets its alpha byte to 0x80, about half opaque: an opaque
        // colour 0xFFrrggbb becomes 0x80rrggbb.
        findViewById(R.id.overlay).setBackgroundColor(
                ColorUtils.setAlphaComponent(ContextCompat.getColor(this, color), 0x80));
        holder = ((SurfaceView) findViewById(R.id.preview)).getHolder();
        holder.addCallback(this);
        // Asked once here: the request's screen pauses this one, and onResume starts the preview
        // once it is granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_REQUEST);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startPreview();
        }
    }

    /**
     * Releases the camera on every pause; setting the field back to null is what makes the next
     * startPreview open a fresh camera.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    private void startPreview() {
        if (camera == null) {
            camera = Camera.open();
        }
        try {
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Re-attaches an already opened camera once the surface exists, since onResume can run before
     * it does; with no camera open it does nothing and leaves opening to onResume.
     */
    @Override
    public void surfaceCreated(@NonNull SurfaceHolder surfaceHolder) {
        if (camera != null) {
            startPreview();
        }
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder surfaceHolder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder surfaceHolder) {
    }
}
