/*
 * Draws the launcher screen into a PNG file at a fixed 360x640dp xhdpi configuration with native
 * graphics, by rendering the activity's decor view into an ARGB bitmap. The output path comes from
 * the screenshot.path system property and defaults to target/scan-screen.png. The run fails if PNG
 * compression returns false.
 */
package com.cynelin.photorecovery;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.cynelin.photorecovery.ui.activity.ScanActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app in its host: the launcher activity under MainApplication, drawn into a PNG.
 * Not a test of its own; the README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ScreenshotRun {

    @Test
    public void start() throws Exception {
        // visible() attaches the window so that the decor view is measured and laid out; idling
        // then runs whatever was posted to the main looper before drawing.
        ScanActivity activity = Robolectric.buildActivity(ScanActivity.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        // At xhdpi's 2x density the configured 360x640dp screen is 720x1280 pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File(System.getProperty("screenshot.path", "target/scan-screen.png")).getAbsoluteFile();
        try (OutputStream out = new FileOutputStream(png)) {
            // The quality value of 100 has no effect for lossless PNG.
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
        System.out.println("Scan screen drawn to " + png);
    }
}
