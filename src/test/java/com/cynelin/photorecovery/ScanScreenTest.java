/*
 * Robolectric tests of the scan screen. The first test checks that the scan button requests both
 * storage permissions under code 100 and opens MainActivity only once both are granted. The second
 * test checks that the rate dialog shows from the third launch once the stored install date is two
 * days back. That test steers AppRate by editing its preferences between launches so that each
 * button can be pressed, then polls the analytics files for each button's event. Helpers launch
 * the activity and idle the main looper so that posted dialogs and handlers run before any
 * assertion.
 */
package com.cynelin.photorecovery;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import app.ui.ids.ViewIds;

import com.cynelin.photorecovery.ui.activity.MainActivity;
import com.cynelin.photorecovery.ui.activity.ScanActivity;

import hotchemi.android.rate.AppRate;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Base64;
import java.util.concurrent.TimeUnit;

import org.apache.commons.io.FileUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ScanScreenTest {
    /**
     * The order must match the activity's request, because assertArrayEquals compares element by
     * element.
     */
    private static final String[] STORAGE = {
            "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

    @Before
    public void freshRateSingleton() {
        // AppRate keeps the first test's application context in a static; each test has a new one.
        ReflectionHelpers.setStaticField(AppRate.class, "singleton", null);
    }

    @Test
    public void scanButtonOpensMainActivityOnlyWithBothStoragePermissions() {
        // setup() runs create, start and resume, so the scan button exists and can be clicked.
        ScanActivity activity = Robolectric.buildActivity(ScanActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        activity.findViewById(ViewIds.scanBtn).performClick();
        // No permission is held yet, so the click only requests them; each result below must reuse
        // the same code 100.
        assertEquals(100, shadow.getLastRequestedPermission().requestCode);
        assertArrayEquals(STORAGE, shadow.getLastRequestedPermission().requestedPermissions);
        assertNull(startedActivity(shadow));

        // A partial grant {0, -1} and an empty result array both count as a denial, and each one
        // shows its own toast, so the count is 2.
        activity.onRequestPermissionsResult(100, STORAGE, new int[] {0, -1});
        activity.onRequestPermissionsResult(100, STORAGE, new int[0]);
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("Permission denied", ShadowToast.getTextOfLatestToast());
        assertNull(startedActivity(shadow));

        // With both results 0 (granted), MainActivity starts straight away.
        activity.onRequestPermissionsResult(100, STORAGE, new int[] {0, 0});
        assertEquals(MainActivity.class.getName(), startedActivity(shadow));

        // Once the application holds both permissions, a click skips the request and starts
        // MainActivity with no new toast, so the count stays at 2.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        activity.findViewById(ViewIds.scanBtn).performClick();
        assertEquals(MainActivity.class.getName(), startedActivity(shadow));
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void rateDialogComesFromThirdLaunchAfterADayAndEachButtonIsTracked() throws InterruptedException {
        // AppRate keeps its counters in this preferences file; the test reads and edits its keys
        // to set up each dialog condition.
        SharedPreferences rate = RuntimeEnvironment.getApplication().getSharedPreferences("android_rate_pref_file", 0);
        // The first launch records an install date and shows no dialog.
        assertNull(launch());
        assertTrue(rate.getLong("android_rate_install_date", 0) > 0);
        // Backdating the install date by two days meets the wait; after the second launch the
        // count is 2 and the backdated date is unchanged.
        long twoDaysAgo = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(2);
        rate.edit().putLong("android_rate_install_date", twoDaysAgo).commit();
        assertNull(launch()); // second launch
        assertEquals(2, rate.getInt("android_rate_launch_times", 0));
        assertEquals(twoDaysAgo, rate.getLong("android_rate_install_date", 0));

        // The third launch shows the dialog. After Later is pressed, the remind interval key is
        // removed so the next launch shows the dialog again.
        press(launch(), DialogInterface.BUTTON_NEUTRAL);
        rate.edit().remove("android_rate_remind_interval").commit();
        // No, Thanks clears the show flag; setting it back to true lets Rate It Now be pressed on
        // the next launch, which clears it again.
        press(launch(), DialogInterface.BUTTON_NEGATIVE);
        assertFalse(rate.getBoolean("android_rate_is_agree_show_dialog", true));
        rate.edit().putBoolean("android_rate_is_agree_show_dialog", true).commit();
        press(launch(), DialogInterface.BUTTON_POSITIVE);
        assertFalse(rate.getBoolean("android_rate_is_agree_show_dialog", true));

        // Enough launches, but installed today: no dialog.
        rate.edit().putBoolean("android_rate_is_agree_show_dialog", true).remove("android_rate_install_date").commit();
        assertNull(launch());

        // The event name is the assertion message, so a failure names the event that was never
        // found.
        for (String event : new String[] {"Rate: Later", "Rate: No, Thanks", "Rate: Rate It Now"}) {
            assertTrue(event, tracked(event));
        }
    }

    /** The next activity of the app that was started, past the system's permission prompts. */
    private static String startedActivity(ShadowActivity shadow) {
        // Each getNextStartedActivity call consumes one intent, so skipped intents and the
        // returned one are gone for later calls; the result is null once the queue is empty.
        for (Intent intent = shadow.getNextStartedActivity(); intent != null; intent = shadow.getNextStartedActivity()) {
            if (intent.getComponent() != null) {
                return intent.getComponent().getClassName();
            }
        }
        return null;
    }

    /** Starts ScanActivity and returns the rate dialog it shows, or null. */
    private static AlertDialog launch() {
        Robolectric.buildActivity(ScanActivity.class).setup();
        // Idling runs any dialog show that was posted to the main looper during setup.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // getLatestAlertDialog can return a dialog from an earlier, dismissed launch, so only a
        // dialog that is still showing counts.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private static void press(AlertDialog dialog, int button) {
        // Idling after the click lets the button's handler and its preference writes finish before
        // the next launch reads them.
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the analytics agent has written the event into its report stream. */
    private static boolean tracked(String event) throws InterruptedException {
        // The files are searched for the Base64 of the UTF-8 event name. Reading them as
        // ISO-8859-1 maps each byte to one char, so that ASCII text matches wherever it sits.
        String name = Base64.getEncoder().encodeToString(event.getBytes(StandardCharsets.UTF_8));
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), ".fstreaming");
        // There are up to 100 rounds, each one advancing the looper by one simulated second and
        // sleeping 100 ms, so the wait lasts about 10 s before it returns false.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            try {
                // A null extension list matches every file, and true makes the search go into
                // subfolders.
                for (File file : FileUtils.listFiles(dir, null, true)) {
                    if (FileUtils.readFileToString(file, StandardCharsets.ISO_8859_1).contains(name)) {
                        return true;
                    }
                }
            } catch (IOException | IllegalArgumentException notYet) {
                // the agent creates and rotates its files on its own threads
            }
            Thread.sleep(100);
        }
        return false;
    }
}
