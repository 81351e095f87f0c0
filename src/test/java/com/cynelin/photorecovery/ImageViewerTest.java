/*
 * Drives the full-screen image viewer inside MainActivity under Robolectric, using three real PNGs
 * in external storage. Each test opens the grid and taps a cell to bring up the viewer. It then
 * works the viewer through menu actions, confirmations, drags, back presses or recreation, and
 * checks positions, both item lists, files, toasts, dialogs, intents and ads. waitFor is the one
 * point where the tests sync with the app's work.
 */
package com.cynelin.photorecovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.glide.RecoveryFolder;
import app.model.ImageItem;
import app.ui.editor.MainFragment;
import app.ui.ids.ViewIds;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;
import com.cynelin.photorecovery.ui.activity.MainActivity;
import com.cynelin.photorecovery.ui.activity.PhotoEditorActivity;
import com.cynelin.photorecovery.ui.fragment.ImageViewerFragment;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ImageViewerTest {
    /**
     * Index i is also the grid position of files[i], because the times set below make img0 the
     * newest.
     */
    private final File[] files = new File[3];
    /**
     * Built on the first tapImage and reused, so later taps in the same test go back to the same
     * activity and grid.
     */
    private ActivityController<MainActivity> controller;

    /** Three images under Android/data, newest first: files[0] is 30x20, files[1] 31x21, files[2] 32x22. */
    @Before
    public void writeImages() throws Exception {
        // Both storage permissions are granted before the activity starts, so opening it doesn't
        // depend on a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        File dir = new File(Environment.getExternalStorageDirectory(), "Android/data/some.app/cache");
        // The assertion needs the folder not to exist yet, since mkdirs returns false for an
        // existing one.
        assertTrue(dir.mkdirs());
        for (int i = 0; i < 3; i++) {
            files[i] = new File(dir, "img" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(files[i])) {
                // Each index adds one pixel to both sides, so files[2] decodes as 32 by 22, the
                // resolution the details test expects.
                Bitmap.createBitmap(30 + i, 20 + i, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // Times step back one minute per index: img1 is 60,000 ms older than img0, and img2 is
            // 120,000 ms older.
            assertTrue(files[i].setLastModified(1_600_000_000_000L - i * 60_000L));
        }
    }

    static void waitFor(Callable<Boolean> done) throws Exception {
        // Ten seconds of wall time, not looper time, bound the wait.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Main-thread tasks run before the check, so results that other threads post to the
            // main thread are seen in the same round.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            if (done.call()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            // A real sleep gives work on other threads time to finish between rounds.
            Thread.sleep(50);
        }
    }

    /** Opens the main grid and taps its cell at index, returning the viewer that comes up. */
    private ImageViewerFragment tapImage(int index) throws Exception {
        // visible() attaches the window, so the grid lays out and clicks and touches reach its
        // views.
        if (controller == null) controller = Robolectric.buildActivity(MainActivity.class).setup().visible();
        RecyclerView grid = main().requireView().findViewById(ViewIds.recyclerView);
        // The cell is clicked only once the grid has bound a view holder at that position.
        waitFor(() -> grid.findViewHolderForAdapterPosition(index) != null);
        grid.findViewHolderForAdapterPosition(index).itemView.performClick();
        waitFor(() -> viewer() != null && viewer().getView() != null && viewer().isResumed());
        return viewer();
    }

    private MainFragment main() {
        return controller.get().findFragment(MainFragment.class);
    }

    private ImageViewerFragment viewer() {
        return controller.get().findFragment(ImageViewerFragment.class);
    }

    private static RecyclerView pager(ImageViewerFragment viewer) {
        return viewer.requireView().findViewById(ViewIds.recyclerView);
    }

    private static void menu(ImageViewerFragment viewer, int id) {
        Toolbar toolbar = viewer.requireView().findViewById(ViewIds.toolbar);
        // performIdentifierAction returns false unless an item with that id exists and is shown,
        // so a missing action fails here.
        assertTrue(toolbar.getMenu().performIdentifierAction(id, 0));
    }

    private static void confirm() {
        // Presses OK on the newest dialog, the confirmation opened by the menu action just before.
        DialogActionExtKt.getActionButton((MaterialDialog) ShadowDialog.getLatestDialog(), WhichButton.POSITIVE).performClick();
    }

    /** Drags 60% of a page leftwards and stops before lifting: the pager settles by snapping, not a fling. */
    private static void drag(View view) {
        // Six moves of 10% at 10 ms steps carry the touch from 80% to 20% of the width. It then
        // rests 340 ms before a final move and lifts at the same spot, so the release speed is
        // about zero.
        long t = SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f, w = view.getWidth();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, w * 0.8f, y, 0));
        for (int i = 1; i <= 6; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, w * (0.8f - i * 0.1f), y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_MOVE, w * 0.2f, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 410, MotionEvent.ACTION_UP, w * 0.2f, y, 0));
    }

    private String string(int id, Object... args) {
        // Resolves a string resource with its format arguments, for comparison with toast and
        // dialog text.
        return RuntimeEnvironment.getApplication().getString(id, args);
    }

    @Test
    public void pagesSnapsFollowsAndCloses() throws Exception {
        ImageViewerFragment viewer = tapImage(1);
        RecyclerView pager = pager(viewer);
        LinearLayoutManager layout = (LinearLayoutManager) pager.getLayoutManager();
        assertEquals(LinearLayoutManager.HORIZONTAL, layout.getOrientation());
        // Tapping cell 1 opens the viewer on that item, fully visible in a horizontal pager.
        assertEquals(1, viewer.position);
        assertEquals(1, layout.findFirstCompletelyVisibleItemPosition());

        drag(pager);
        // Waits until scrolling has stopped and the viewer's position has moved off 1.
        waitFor(() -> pager.getScrollState() == RecyclerView.SCROLL_STATE_IDLE && viewer.position != 1);
        assertEquals(2, viewer.position);
        // A 60% drag settles on the next page, and a left edge of 0 shows that page 2 has snapped
        // fully into view.
        assertEquals(0, layout.findViewByPosition(2).getLeft());

        Toolbar toolbar = viewer.requireView().findViewById(ViewIds.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick(); // the close button
        }
        waitFor(() -> viewer() == null);
        // Closing removes the viewer and leaves the grid fragment visible.
        assertTrue(main().isVisible());

        tapImage(0);
        // Back also closes the viewer rather than finishing the activity.
        controller.get().onBackPressed();
        waitFor(() -> viewer() == null);
        assertTrue(main().isVisible());
        assertFalse(controller.get().isFinishing());
    }

    @Test
    public void deleteRemovesFromPagerAndGrid() throws Exception {
        ImageViewerFragment viewer = tapImage(1);
        // Deletes the item at position 1 after confirming; the success toast is the signal that it
        // has finished.
        menu(viewer, R.id.action_delete);
        confirm();
        waitFor(() -> string(R.string.delete_file_success).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(files[1].exists());
        assertEquals(2, pager(viewer).getAdapter().getItemCount());
        // new ImageItem(files[1]) still works after the file is deleted, because equality uses
        // only the path.
        assertFalse(viewer.getImageList().contains(new ImageItem(files[1])));
        // The grid adapter must drop the same item, not only the viewer's list.
        ArrayList<ImageItem> grid = main().adapter.getItems();
        assertEquals(2, grid.size());
        assertFalse(grid.contains(new ImageItem(files[1])));

        // The now shown image is gone from storage before OK: it can't be deleted.
        assertTrue(files[2].delete());
        // With files[2] already removed, this delete fails: the failure toast appears and both
        // lists keep two items.
        menu(viewer, R.id.action_delete);
        confirm();
        waitFor(() -> string(R.string.delete_file_failed).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, viewer.getImageList().size());
        assertEquals(2, main().adapter.getItems().size());
    }

    @Test
    public void deletingLastImageLeavesNewLastShown() throws Exception {
        // Position 2 is the last item; after it is deleted, the details title shows img1, the new
        // last item.
        ImageViewerFragment viewer = tapImage(2);
        menu(viewer, R.id.action_delete);
        confirm();
        waitFor(() -> viewer.getImageList().size() == 2);
        menu(viewer, R.id.action_show_info);
        View details = DialogCustomViewExtKt.getCustomView((MaterialDialog) ShadowDialog.getLatestDialog());
        assertEquals("img1.png", ((TextView) details.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void saveCopiesIntoRecoveryFolderOrReportsMissingFile() throws Exception {
        ImageViewerFragment viewer = tapImage(0);
        menu(viewer, R.id.action_save_file);
        confirm();
        // The success toast carries the source path as its format argument.
        String saved = string(R.string.single_image_save_success, files[0].getAbsolutePath());
        waitFor(() -> saved.equals(ShadowToast.getTextOfLatestToast()));
        File copy = new File(RecoveryFolder.getRecoveryFolder(controller.get()), "img0.png");
        // The copy keeps the source's name inside the recovery folder and has the same length.
        assertEquals(files[0].length(), copy.length());

        // With the source removed, the next save fails before copying, and its toast joins the
        // failure text and the missing-file text with ": ".
        assertTrue(files[0].delete());
        menu(viewer, R.id.action_save_file);
        confirm();
        String failed = string(R.string.image_save_failed) + ": " + string(R.string.file_not_exist);
        waitFor(() -> failed.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void detailsShowDateNameSizeResolutionAndPath() throws Exception {
        ImageViewerFragment viewer = tapImage(2);
        menu(viewer, R.id.action_show_info);
        View details = DialogCustomViewExtKt.getCustomView((MaterialDialog) ShadowDialog.getLatestDialog());
        ImageItem item = new ImageItem(files[2]);
        // The date is expected as dd/MM/yyyy HH:mm in Locale.US, taken from the file's
        // modification time.
        String date = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.US).format(new Date(item.dateMillis));
        assertEquals(date, ((TextView) details.findViewById(R.id.date)).getText().toString());
        assertEquals("img2.png", ((TextView) details.findViewById(R.id.title)).getText().toString());
        assertEquals(item.formatSize(), ((TextView) details.findViewById(R.id.fileSize)).getText().toString());
        assertEquals(files[2].getAbsolutePath(), ((TextView) details.findViewById(R.id.filePath)).getText().toString());
        TextView resolution = details.findViewById(R.id.resolution);
        // The resolution is filled only after the bitmap is decoded, so the test polls for it
        // instead of reading it at once.
        waitFor(() -> resolution.getText().length() > 0);
        assertEquals("32 x 22", resolution.getText().toString());
    }

    @Test
    public void editOpensEditorOnShownImage() throws Exception {
        ImageViewerFragment viewer = tapImage(2);
        menu(viewer, R.id.action_edit_image);
        Intent intent = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(PhotoEditorActivity.class.getName(), intent.getComponent().getClassName());
        // The editor receives the shown image's absolute path under the IMAGE_URL extra.
        assertEquals(files[2].getAbsolutePath(), intent.getStringExtra("IMAGE_URL"));
    }

    @Test
    public void viewerKeepsListAndPositionOnRecreate() throws Exception {
        ImageViewerFragment viewer = tapImage(0);
        drag(pager(viewer));
        // One drag from item 0 settles on item 1 before the activity is recreated.
        waitFor(() -> pager(viewer).getScrollState() == RecyclerView.SCROLL_STATE_IDLE && viewer.position == 1);
        controller.recreate();
        waitFor(() -> viewer() != null && viewer() != viewer && viewer().getView() != null);
        ImageViewerFragment restored = viewer();
        // The restored list equals the old one item by item, compared by path, and the pager
        // returns to position 1.
        assertEquals(viewer.getImageList(), restored.getImageList());
        assertEquals(1, restored.position);
        waitFor(() -> ((LinearLayoutManager) pager(restored).getLayoutManager()).findFirstCompletelyVisibleItemPosition() == 1);
    }

    @Test
    public void backPressesCountAndEveryNinthAsksForAd() throws Exception {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("APP_SETTING", 0);
        // commit() writes synchronously, so the count of 7 is stored before the activity reads it.
        prefs.edit().putInt("IMAGE_VIEWER_ADS_COUNT", 7).commit();
        ImageViewerFragment viewer = tapImage(0);
        FrameLayout banner = viewer.requireView().findViewById(ViewIds.bannerView);
        assertTrue(banner.getChildAt(0) instanceof AdView);
        waitFor(() -> controller.get().adMobHelper.interstitialAd.isLoaded());
        int[] opened = {0};
        // Replaces the interstitial's listener with one that only counts openings and never shows
        // the ad itself.
        controller.get().adMobHelper.interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdOpened() {
                opened[0]++;
            }
        });

        controller.get().onBackPressed();
        waitFor(() -> viewer() == null);
        // The first back press raises the stored count from 7 to 8 and opens no ad.
        assertEquals(8, prefs.getInt("IMAGE_VIEWER_ADS_COUNT", 0));
        assertEquals(0, opened[0]);

        tapImage(0);
        controller.get().onBackPressed();
        waitFor(() -> viewer() == null);
        assertEquals(9, prefs.getInt("IMAGE_VIEWER_ADS_COUNT", 0));
        // The second back press raises the count to 9, and reaching 9 opens the loaded
        // interstitial once.
        assertEquals(1, opened[0]);
    }
}
