/*
 * Robolectric tests that drive the photo grid screen end to end, from scan to recovery. openGrid
 * seeds external storage, grants storage permissions, clicks the scan button on ScanActivity and
 * builds MainActivity from the intent that ScanActivity started. It then waits until the adapter
 * holds three items. Each test then acts through checkboxes, toolbar menu items, dialog buttons
 * and back presses, and checks adapter state, files on disk, toasts and view visibility. The
 * fields controller, fragment and images are filled by openGrid and shared with the helpers. Work
 * posted to the main looper runs only when a helper idles it, so every action is followed by an
 * idle or a waitFor.
 */
package com.cynelin.photorecovery;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.glide.RecoveryFolder;
import app.model.ImageItem;
import app.mvp.FileListErrorConsumer;
import app.ui.editor.MainFragment;
import app.ui.ids.ViewIds;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.bumptech.glide.request.Request;
import com.cynelin.photorecovery.ui.activity.MainActivity;
import com.cynelin.photorecovery.ui.activity.ScanActivity;
import com.cynelin.photorecovery.ui.activity.SettingActivity;
import com.cynelin.photorecovery.ui.fragment.ImageViewerFragment;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.PermissionHelper;

@RunWith(RobolectricTestRunner.class)
public class MainGridTest {
    /**
     * The activity under test; closeGrid destroys it after every test, and the permission test
     * replaces it midway.
     */
    private ActivityController<MainActivity> controller;
    private MainFragment fragment;
    /** The three images written by {@link #openGrid}, newest first. */
    private final List<File> images = new ArrayList<>();

    @After
    public void closeGrid() {
        // Null when a test fails before any activity was built, so teardown must not touch it.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void scanListsImagesNewestFirstInThreeColumns() throws Exception {
        openGrid();
        RecyclerView grid = fragment.requireView().findViewById(ViewIds.recyclerView);
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        List<View> cells = cells();
        // Pattern and locale must match the text the cell shows, or the date comparison fails on
        // other default locales.
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.US);
        // The images list is newest first (3, 2 and 1 minutes past the base time), so index i must
        // match adapter position i. The text file, though newest at 4 minutes, must not appear,
        // and the mixed-case .jpeg and .PNG names must.
        for (int i = 0; i < 3; i++) {
            File file = images.get(i);
            assertEquals(file.getAbsolutePath(), fragment.adapter.getItems().get(i).path);
            assertEquals(format.format(new Date(file.lastModified())), text(cells.get(i), ViewIds.fileDate));
            assertEquals(new ImageItem(file).formatSize(), text(cells.get(i), ViewIds.fileSize));
        }
        // Glide stores each ImageView's Request under its custom view target tag; the loop waits
        // until all three thumbnails have finished loading.
        waitFor(() -> cells().stream().allMatch(cell -> ((Request) cell.findViewById(ViewIds.imageView)
                .getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)).isComplete()));
        assertEquals("Found 3 files", text(fragment.requireView(), ViewIds.progressMessage));
        assertEquals(View.GONE, fragment.requireView().findViewById(ViewIds.progressView).getVisibility());
        View noResult = fragment.requireView().findViewById(ViewIds.noResultText);
        assertEquals(View.GONE, noResult.getVisibility());

        // Feeding a load error to the presenter must empty the grid and show the no-result text.
        new FileListErrorConsumer(fragment.presenter).accept(new IOException("load failed"));
        assertEquals(0, fragment.adapter.getItemCount());
        assertEquals(View.VISIBLE, noResult.getVisibility());
        // Any non-empty list hides the no-result text again.
        fragment.showFileList(Arrays.asList(new ImageItem(images.get(0))));
        assertEquals(View.GONE, noResult.getVisibility());
    }

    @Test
    public void checkboxSelectAllUnselectAllAndBack() throws Exception {
        openGrid();
        View cell = cells().get(1);
        cell.findViewById(ViewIds.checkbox).performClick();
        assertTrue(fragment.adapter.getItems().get(1).checked);
        // A checked cell shows its foreground overlay.
        assertEquals(View.VISIBLE, cell.findViewById(ViewIds.foregroundView).getVisibility());
        menu(R.id.action_select_all);
        assertEquals(3, fragment.adapter.getSelectedItems().size());
        menu(R.id.action_unselect_all);
        assertEquals(0, fragment.adapter.getSelectedItems().size());

        // One-element array so the anonymous listener can set a flag the test reads afterwards.
        boolean[] adOpened = {false};
        // Replaces the listener on the activity's interstitial so the test can observe whether
        // that ad opens.
        controller.get().adMobHelper.interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdOpened() {
                adOpened[0] = true;
            }
        });
        // With one item selected, the first back press only clears the selection: no finish and no
        // ad.
        cells().get(0).findViewById(ViewIds.checkbox).performClick();
        controller.get().onBackPressed();
        assertEquals(0, fragment.adapter.getSelectedItems().size());
        assertFalse(controller.get().isFinishing());
        assertFalse(adOpened[0]);
        // With nothing selected, back finishes the activity and opens the interstitial.
        controller.get().onBackPressed();
        assertTrue(controller.get().isFinishing());
        assertTrue(adOpened[0]);
    }

    @Test
    public void saveSelectedCopiesIntoRecoveryFolder() throws Exception {
        openGrid();
        List<View> cells = cells();
        cells.get(0).findViewById(ViewIds.checkbox).performClick();
        cells.get(2).findViewById(ViewIds.checkbox).performClick();
        // Copies keep their source file names inside the recovery folder.
        File folder = new File(RecoveryFolder.getRecoveryFolder(controller.get()));
        File first = new File(folder, images.get(0).getName());
        File last = new File(folder, images.get(2).getName());

        menu(R.id.action_save_files);
        assertEquals("Recover 2 selected image(s)?", dialogMessage());
        // Cancelling copies nothing.
        button(WhichButton.NEGATIVE);
        assertFalse(first.exists() || last.exists());

        menu(R.id.action_save_files);
        button(WhichButton.POSITIVE);
        String message = "2 images saved to " + folder.getAbsolutePath();
        // Polls until the success toast for two files appears, then checks both copies exist.
        waitFor(() -> message.equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(first.exists() && last.exists());
        // A completed save clears the selection.
        assertEquals(0, fragment.adapter.getSelectedItems().size());
    }

    @Test
    public void deleteSelectedRemovesFilesAndCells() throws Exception {
        openGrid();
        cells().get(1).findViewById(ViewIds.checkbox).performClick();

        menu(R.id.action_delete_files);
        assertEquals("Delete 1 selected image(s)?", dialogMessage());
        button(WhichButton.NEGATIVE);
        // Cancelling leaves the file in place.
        assertTrue(images.get(1).exists());

        menu(R.id.action_delete_files);
        button(WhichButton.POSITIVE);
        // After confirming, the grid drops to two items, and only the selected file is deleted
        // from disk.
        waitFor(() -> fragment.adapter.getItemCount() == 2);
        assertFalse(images.get(1).exists());
        assertTrue(images.get(0).exists() && images.get(2).exists());
        assertEquals(2, cells().size());
    }

    @Test
    public void tappingCellOpensViewerOnIt() throws Exception {
        openGrid();
        cells().get(2).performClick();
        // Idling runs the pending fragment transaction so the viewer can be found.
        shadowOf(Looper.getMainLooper()).idle();
        ImageViewerFragment viewer = controller.get().findFragment(ImageViewerFragment.class);
        // The viewer opens on the tapped position (2) and receives the adapter's whole list.
        assertEquals(2, viewer.position);
        assertEquals(fragment.adapter.getItems(), viewer.getImageList());
        assertTrue(viewer.isVisible());
    }

    @Test
    public void settingItemAndBanner() throws Exception {
        openGrid();
        ViewGroup banner = fragment.requireView().findViewById(ViewIds.bannerView);
        // The banner container's first child must be the AdView.
        assertTrue(banner.getChildAt(0) instanceof AdView);
        menu(R.id.action_setting);
        Intent started = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void grantingThePermissionTheGridAsksForStartsTheScan() throws Exception {
        // Only one image, and openGrid is not used, so storage permissions start out ungranted.
        File image = write(new File(Environment.getExternalStorageDirectory(), "Android/data/com.a/old.jpg"), 1);
        controller = Robolectric.buildActivity(MainActivity.class).setup().visible();
        fragment = controller.get().findFragment(MainFragment.class);
        // Starting the activity requests exactly the storage permission set.
        ShadowActivity.PermissionsRequest request = shadowOf(controller.get()).getLastRequestedPermission();
        assertArrayEquals(PermissionHelper.STORAGE_PERMISSIONS, request.requestedPermissions);
        // A result of 0 means granted and -1 means denied. One denial must leave the presenter
        // with no subscriptions, so no scan runs.
        controller.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {0, -1});
        assertEquals(0, fragment.presenter.getDisposables().size());

        // A fresh activity is needed to get a new permission request.
        controller.pause().stop().destroy();
        controller = Robolectric.buildActivity(MainActivity.class).setup().visible();
        fragment = controller.get().findFragment(MainFragment.class);
        request = shadowOf(controller.get()).getLastRequestedPermission();
        // The shadow grant makes any later permission check pass as well, matching the all-granted
        // result reported next.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionHelper.STORAGE_PERMISSIONS);
        controller.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {0, 0});
        waitFor(() -> fragment.adapter.getItemCount() == 1);
        assertEquals(image.getAbsolutePath(), fragment.adapter.getItems().get(0).path);
    }

    /** Three images (one nested) and a text file under Android/data; MainActivity as the scan screen opens it. */
    private void openGrid() throws Exception {
        // Modification times are 3, 2, 1 and 4 minutes past the base. The nested mid.PNG checks
        // recursion, and notes.txt checks that non-images are filtered out.
        File data = new File(Environment.getExternalStorageDirectory(), "Android/data");
        images.add(write(new File(data, "com.c/new.jpeg"), 3));
        images.add(write(new File(data, "com.b/cache/deep/mid.PNG"), 2));
        images.add(write(new File(data, "com.a/old.jpg"), 1));
        write(new File(data, "com.a/notes.txt"), 4);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionHelper.STORAGE_PERMISSIONS);
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class).setup().get();
        scan.findViewById(ViewIds.scanBtn).performClick();
        // MainActivity is built from ScanActivity's started intent, so it receives whatever extras
        // the scan screen supplies.
        controller = Robolectric.buildActivity(MainActivity.class, shadowOf(scan).getNextStartedActivity()).setup().visible();
        fragment = controller.get().findFragment(MainFragment.class);
        waitFor(() -> fragment.adapter.getItemCount() == 3);
    }

    /**
     * Writes an 8x8 PNG whatever the extension, so the .jpeg and .jpg files hold PNG data. The
     * modification time is the fixed base plus minutes. For example, minutes 3 gives
     * 1_600_000_180_000. The long factor keeps the product from overflowing int. setLastModified
     * returns false on failure, hence the assertion.
     */
    private static File write(File file, int minutes) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertTrue(file.setLastModified(1_600_000_000_000L + minutes * 60_000L));
        return file;
    }

    private List<View> cells() {
        RecyclerView grid = fragment.requireView().findViewById(ViewIds.recyclerView);
        // Measuring and laying out the grid at a fixed 1080x1920 makes it bind its child views,
        // which are not created otherwise.
        grid.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        List<View> cells = new ArrayList<>();
        // Reads cells by adapter position 0..childCount-1, which matches the children only while
        // every item fits on screen.
        for (int i = 0; i < grid.getChildCount(); i++) {
            cells.add(grid.getLayoutManager().findViewByPosition(i));
        }
        return cells;
    }

    private void menu(int id) {
        Toolbar toolbar = fragment.requireView().findViewById(ViewIds.toolbar);
        // performIdentifierAction returns false if the item is missing or unhandled. The idle
        // afterwards lets any dialog or navigation it posts run.
        assertTrue(toolbar.getMenu().performIdentifierAction(id, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void button(WhichButton which) {
        // Clicks the chosen action button of the most recently shown MaterialDialog.
        DialogActionExtKt.getActionButton((MaterialDialog) ShadowDialog.getLatestDialog(), which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String dialogMessage() {
        return text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), com.afollestad.materialdialogs.R.id.md_text_message);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Idles the main looper, then checks the condition. It fails with "timed out" once the 10
     * second deadline has passed. The 50 ms sleep lets background threads make progress between
     * checks.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(50);
        }
    }
}
