/*
 * Robolectric tests of the photo editor screen, with native graphics so bitmaps hold real pixels.
 * open writes a 40x20 PNG whose four quadrants are solid colours, then starts PhotoEditorActivity
 * with that path under "IMAGE_URL". It waits until the crop view shows a drawable. Sampling the
 * four quadrant centres reveals how rotate and flip moved the image. The tests tap toolbar items,
 * answer the confirm dialog and inspect the shown bitmap, the recovery folder, media scanner paths
 * and toasts. Every test calls open first, which sets the shared fields.
 */
package com.cynelin.photorecovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.glide.RecoveryFolder;
import app.ui.editor.PhotoEditorFragment;
import app.ui.editor.SaveScanListener;
import app.ui.ids.ViewIds;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.cynelin.photorecovery.ui.activity.PhotoEditorActivity;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * Native graphics mode makes Canvas drawing and getPixel work on real pixel data, which the
 * quadrant checks depend on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoEditorTest {
    // Quadrants of the 40x20 source image.
    private static final int TL = Color.RED, TR = Color.GREEN, BL = Color.BLUE, BR = Color.WHITE;

    private PhotoEditorActivity activity;
    private CropImageView cropView;
    private Toolbar toolbar;
    private File source;

    /**
     * clipRect only ever narrows the clip, so each quadrant gets a fresh Canvas. The quadrants are
     * TL (0,0)-(20,10), TR (20,0)-(40,10), BL (0,10)-(20,20) and BR (20,10)-(40,20).
     */
    private void open() throws Exception {
        Bitmap bmp = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        canvas.clipRect(0, 0, 20, 10);
        canvas.drawColor(TL);
        canvas = new Canvas(bmp);
        canvas.clipRect(20, 0, 40, 10);
        canvas.drawColor(TR);
        canvas = new Canvas(bmp);
        canvas.clipRect(0, 10, 20, 20);
        canvas.drawColor(BL);
        canvas = new Canvas(bmp);
        canvas.clipRect(20, 10, 40, 20);
        canvas.drawColor(BR);
        source = new File(Environment.getExternalStorageDirectory(), "source.png");
        try (FileOutputStream out = new FileOutputStream(source)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent().putExtra("IMAGE_URL", source.getAbsolutePath());
        activity = Robolectric.buildActivity(PhotoEditorActivity.class, intent).setup().get();
        cropView = activity.findViewById(ViewIds.cropImageView);
        toolbar = activity.findViewById(ViewIds.toolbar);
        waitFor(() -> cropView.getDrawable() != null);
    }

    /**
     * Stops after at most 100 rounds of about 20 ms and never fails on its own. A test can
     * therefore wait a bounded time for something that should not happen and then assert it did
     * not. The final idle runs any work posted during the last sleep.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Bitmap shown() {
        return ((BitmapDrawable) cropView.getDrawable()).getBitmap();
    }

    /** Checks the image's size and the colours at the centres of its quadrants (JPEG tolerant). */
    private static void assertQuadrants(Bitmap b, int w, int h, int tl, int tr, int bl, int br) {
        // Compares sizes as a "WxH" string so a failure shows both dimensions.
        assertEquals(w + "x" + h, b.getWidth() + "x" + b.getHeight());
        // Samples the quadrant centres. For a 40x20 image these are (10,5), (30,5), (10,15) and
        // (30,15).
        int[][] at = {{w / 4, h / 4, tl}, {3 * w / 4, h / 4, tr}, {w / 4, 3 * h / 4, bl}, {3 * w / 4, 3 * h / 4, br}};
        for (int[] p : at) {
            int c = b.getPixel(p[0], p[1]);
            // The summed per-channel difference must stay under 90, which tolerates JPEG colour
            // shift while still telling the four colours apart.
            int d = Math.abs(Color.red(c) - Color.red(p[2])) + Math.abs(Color.green(c) - Color.green(p[2]))
                    + Math.abs(Color.blue(c) - Color.blue(p[2]));
            assertTrue("pixel at " + p[0] + "," + p[1] + " #" + Integer.toHexString(c), d < 90);
        }
    }

    private void tap(int id) {
        assertTrue(toolbar.getMenu().performIdentifierAction(id, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private File[] saved() {
        File[] files = new File(RecoveryFolder.getRecoveryFolder(activity)).listFiles();
        // listFiles returns null when the folder is missing, so it is treated as empty.
        return files == null ? new File[0] : files;
    }

    private static void collectTexts(View v, StringBuilder out) {
        // Appends every TextView's text in the tree, separated by '|'.
        if (v instanceof TextView) out.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectTexts(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private MaterialDialog tapDone() {
        tap(R.id.action_done);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void opensImageInCropViewWithoutOverlayUnderEditTitle() throws Exception {
        open();
        assertEquals(activity.getString(R.string.edit_image), toolbar.getTitle().toString());
        assertQuadrants(shown(), 40, 20, TL, TR, BL, BR);
        // Read by reflection: the crop overlay starts hidden.
        assertFalse((Boolean) ReflectionHelpers.getField(cropView, "showCropOverlay"));
    }

    @Test
    public void rotateTurnsByNinetyAndFlipMirrors() throws Exception {
        open();
        tap(R.id.action_rotate);
        // One rotation turns the image clockwise. 40x20 becomes 20x40, and the top-left quadrant
        // now holds the source's bottom-left colour.
        assertQuadrants(shown(), 20, 40, BL, TL, BR, TR);
        tap(R.id.action_rotate);
        // Two rotations make a half turn.
        assertQuadrants(shown(), 40, 20, BR, BL, TR, TL);
        tap(R.id.main_action_flip);
        // Flip swaps left and right: (BR,BL / TR,TL) becomes (BL,BR / TL,TR).
        assertQuadrants(shown(), 40, 20, BL, BR, TL, TR);
    }

    @Test
    public void doneConfirmsThenSavesShownImageAsTimestampedJpeg() throws Exception {
        open();
        tap(R.id.action_rotate);
        tap(R.id.main_action_flip);

        // Cancel writes nothing.
        DialogActionExtKt.getActionButton(tapDone(), WhichButton.NEGATIVE).performClick();
        // Bounded wait that gives a wrongful write time to appear before asserting the folder is
        // empty.
        waitFor(() -> saved().length > 0);
        assertEquals(0, saved().length);

        MaterialDialog dialog = tapDone();
        StringBuilder texts = new StringBuilder();
        // The confirm text must appear somewhere in the dialog's content layout.
        collectTexts(dialog.getView().getContentLayout(), texts);
        assertTrue(texts.toString(), texts.toString().contains(activity.getString(R.string.save_image_confirm)));
        // Renders the title icon into a bitmap. Its centre must be black once alpha is forced
        // opaque, and not fully transparent.
        Drawable icon = dialog.getView().getTitleLayout().iconView.getDrawable();
        Bitmap iconPixels = Bitmap.createBitmap(icon.getIntrinsicWidth(), icon.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        icon.setBounds(0, 0, iconPixels.getWidth(), iconPixels.getHeight());
        icon.draw(new Canvas(iconPixels));
        int center = iconPixels.getPixel(iconPixels.getWidth() / 2, iconPixels.getHeight() / 2);
        assertEquals(Color.BLACK, center | 0xFF000000);
        assertTrue(Color.alpha(center) > 0);

        // Fixed-width yyyyMMdd_HHmmss stamps sort as strings in time order. This lets the file
        // name be bracketed between timestamps taken before and after the save, to the second.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US);
        String before = format.format(new Date());
        DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE).performClick();
        PhotoEditorFragment fragment = activity.findFragment(PhotoEditorFragment.class);
        // Waits until the media scanner has recorded a path, which happens after the file is
        // written.
        waitFor(() -> !ShadowMediaScannerConnection.getSavedPaths().isEmpty());
        String after = format.format(new Date());
        assertEquals(1, saved().length);
        File jpeg = saved()[0];
        String stamp = jpeg.getName().replace(".jpg", "");
        assertTrue(jpeg.getName(), jpeg.getName().matches("\\d{8}_\\d{6}\\.jpg")
                && stamp.compareTo(before) >= 0 && stamp.compareTo(after) <= 0);
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(jpeg.getAbsolutePath()));
        // inJustDecodeBounds reads only the header, enough to learn the MIME type.
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(jpeg.getAbsolutePath(), opts);
        assertEquals("image/jpeg", opts.outMimeType);
        // One rotation turns 40x20 into 20x40; the flip mirrors it left to right.
        assertQuadrants(BitmapFactory.decodeFile(jpeg.getAbsolutePath()), 20, 40, TL, BL, TR, BR);

        // Robolectric's media scanner records the path but never calls back: answer as it would.
        new SaveScanListener(fragment).onScanCompleted(jpeg.getAbsolutePath(), null);
        // Runs the toast posted by the scan callback.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.single_image_save_success, jpeg.getAbsolutePath()),
                ShadowToast.getTextOfLatestToast());

        // With the source file gone nothing is written.
        assertTrue(jpeg.delete() && source.delete());
        DialogActionExtKt.getActionButton(tapDone(), WhichButton.POSITIVE).performClick();
        waitFor(() -> saved().length > 0);
        assertEquals(0, saved().length);
    }

    @Test
    public void backArrowClosesEditor() throws Exception {
        open();
        View back = null;
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            // The back arrow is the ImageButton whose drawable is the same object as the toolbar's
            // navigation icon.
            if (child instanceof ImageButton && ((ImageButton) child).getDrawable() == toolbar.getNavigationIcon()) {
                back = child;
            }
        }
        assertNotNull(back);
        back.performClick();
        // Clicking it finishes the activity.
        assertTrue(activity.isFinishing());
    }
}
