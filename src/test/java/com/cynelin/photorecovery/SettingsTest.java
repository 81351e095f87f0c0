/*
 * Robolectric tests of the settings screen. The scan screen's toolbar menu item starts
 * SettingActivity, which shows the default DCIM/PhotoRecovery folder, makes that folder exist, and
 * closes from its toolbar's back arrow. The change-folder button first requests storage under code
 * 100 and opens a folder chooser dialog only after a full grant. Picking a folder and confirming
 * it updates the shown path, and a new SettingActivity shows the same path. Helpers poll the
 * chooser's RecyclerView because its listing arrives from a background dispatcher.
 */
package com.cynelin.photorecovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ids.ViewIds;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;
import com.cynelin.photorecovery.ui.activity.ScanActivity;
import com.cynelin.photorecovery.ui.activity.SettingActivity;

import java.io.File;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private static final String[] STORAGE = {
            "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

    @Test
    public void menuItemOpensSettingsWithDefaultFolderAndBackArrowClosesIt() {
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class).setup().get();
        ((Toolbar) scan.findViewById(ViewIds.toolbar)).getMenu().performIdentifierAction(R.id.action_setting, 0);
        // The captured intent is passed to the built SettingActivity, so it starts the way the app
        // would start it.
        Intent intent = shadowOf(scan).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), intent.getComponent().getClassName());

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "PhotoRecovery");
        assertEquals(folder.getAbsolutePath(), text(settings, ViewIds.recoveryPath));
        // The folder exists after setup, so opening settings creates it when it is missing.
        assertTrue(folder.isDirectory());

        Toolbar toolbar = settings.findViewById(ViewIds.toolbar);
        // Toolbar gives no direct handle to its back arrow, so every ImageButton child is clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        // The back arrow finishes the activity.
        assertTrue(settings.isFinishing());
    }

    @Test
    public void changeFolderAsksForStorageThenStoresThePickedFolder() throws Exception {
        File picked = new File(Environment.getExternalStorageDirectory(), "Recovered");
        // mkdirs returns false for a folder that already exists, so this also checks that external
        // storage starts empty.
        assertTrue(picked.mkdirs());
        // The dot folder lets the test check that the chooser leaves out hidden folders.
        assertTrue(new File(Environment.getExternalStorageDirectory(), ".hidden").mkdirs());
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        View changeFolder = settings.findViewById(ViewIds.changeFolderBtn);

        // The permission is not held yet, so the click only requests it and no dialog appears.
        changeFolder.performClick();
        assertEquals(100, shadowOf(settings).getLastRequestedPermission().requestCode);
        assertNull(ShadowDialog.getLatestDialog());
        // A partial grant gives a toast and still no dialog.
        settings.onRequestPermissionsResult(100, STORAGE, new int[] {0, -1});
        assertEquals("Permission denied", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        // Because the application now holds both permissions, the second click on change folder
        // opens the chooser directly with no new request.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        settings.onRequestPermissionsResult(100, STORAGE, new int[] {0, 0});
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.dismiss();
        changeFolder.performClick();
        dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Tapping outside the chooser does not dismiss it.
        assertFalse(shadowOf(dialog).isCancelableOnTouchOutside());

        // The list is found by the files extension's own id inside the dialog's custom view.
        RecyclerView list = DialogCustomViewExtKt.getCustomView(dialog).findViewById(com.afollestad.materialdialogs.files.R.id.list);
        View item = waitForItem(list, "Recovered");
        assertNull(findItem(list, ".hidden"));
        // Idling after the row click lets the selection take effect before the positive button is
        // pressed.
        item.performClick();
        idleAndWait();
        DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE).performClick();

        assertEquals(picked.getAbsolutePath(), text(settings, ViewIds.recoveryPath));
        assertFalse(dialog.isShowing());
        // A fresh activity shows the picked path, so the choice is stored beyond the first
        // instance.
        SettingActivity next = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(picked.getAbsolutePath(), text(next, ViewIds.recoveryPath));
    }

    private static String text(SettingActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The folder chooser lists on a background dispatcher and shows the result on the main thread. */
    private static View waitForItem(RecyclerView list, String name) throws InterruptedException {
        // There are up to 100 rounds of a 50 ms sleep plus a main-looper idle, about 5 s in all;
        // the result is null if the row never appears.
        for (int i = 0; i < 100 && findItem(list, name) == null; i++) {
            idleAndWait();
        }
        return findItem(list, name);
    }

    private static void idleAndWait() throws InterruptedException {
        Thread.sleep(50);
        // The sleep gives the background listing time to finish, and the idle then runs the
        // main-thread update it posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View findItem(RecyclerView list, String name) {
        ArrayList<View> found = new ArrayList<>();
        // Only rows that are currently bound are searched. findViewsWithText matches
        // case-insensitive substrings, so a longer name that contains the text also matches.
        for (int i = 0; i < list.getChildCount() && found.isEmpty(); i++) {
            list.getChildAt(i).findViewsWithText(found, name, View.FIND_VIEWS_WITH_TEXT);
        }
        // The row is taken as the parent of the matching text view, and that parent is what the
        // test clicks.
        return found.isEmpty() ? null : (View) found.get(0).getParent();
    }
}
