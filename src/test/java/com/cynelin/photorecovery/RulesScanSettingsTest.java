/*
 * Robolectric checks on PermissionHelper, RecoveryFolder and FileAccessFilter called directly,
 * without starting any activity.
 */
package com.cynelin.photorecovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Environment;

import app.glide.RecoveryFolder;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import unnamed.FileAccessFilter;
import unnamed.PermissionHelper;

@RunWith(RobolectricTestRunner.class)
public class RulesScanSettingsTest {
    /**
     * Permission names spelled out so grants can be given one at a time.
     */
    private static final String WRITE = "android.permission.WRITE_EXTERNAL_STORAGE";
    private static final String READ = "android.permission.READ_EXTERNAL_STORAGE";

    @Test
    public void permissionsCountOnlyWhenEveryOneIsGranted() {
        PermissionHelper helper = PermissionHelper.INSTANCE;
        // An empty result array counts as not granted, and so does any denied (-1) entry; only all
        // zeros pass.
        assertFalse(helper.allGranted(new int[0]));
        assertFalse(helper.allGranted(new int[] {0, -1}));
        assertTrue(helper.allGranted(new int[] {0, 0}));

        Application app = RuntimeEnvironment.getApplication();
        String[] storage = helper.getPermissions();
        // Granting WRITE alone is not enough; hasPermissions turns true only once READ is granted
        // too.
        assertFalse(helper.hasPermissions(app, storage));
        shadowOf(app).grantPermissions(WRITE);
        assertFalse(helper.hasPermissions(app, storage));
        shadowOf(app).grantPermissions(READ);
        assertTrue(helper.hasPermissions(app, storage));
    }

    @Test
    public void permissionsCountAsGrantedBelowApi23() {
        // Only SDK 35 runs here, so the runtime's API level is lowered for this check.
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is lowered to 22 by reflection, so hasPermissions returns true with nothing
        // granted. The finally block restores the real value.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 22);
        try {
            assertTrue(PermissionHelper.INSTANCE.hasPermissions(RuntimeEnvironment.getApplication(), WRITE, READ));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void recoveryFolderIsTheSavedOneWhileItExistsElseDcimPhotoRecovery() {
        Context context = RuntimeEnvironment.getApplication();
        File fallback = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "PhotoRecovery");
        // With no saved setting the folder is DCIM/PhotoRecovery, and getRecoveryFolder creates
        // it.
        assertEquals(fallback.getAbsolutePath(), RecoveryFolder.getRecoveryFolder(context));
        assertTrue(fallback.isDirectory());

        File saved = new File(Environment.getExternalStorageDirectory(), "Saved");
        assertTrue(saved.mkdirs());
        // commit writes synchronously, so the next lookup sees the saved folder.
        context.getSharedPreferences("APP_SETTING", 0).edit().putString("RECOVERY_FOLDER", saved.getAbsolutePath()).commit();
        assertEquals(saved.getAbsolutePath(), RecoveryFolder.getRecoveryFolder(context));

        // Once the saved folder is gone, the lookup falls back and recreates the DCIM folder, but
        // not the saved one.
        assertTrue(saved.delete() && fallback.delete());
        assertEquals(fallback.getAbsolutePath(), RecoveryFolder.getRecoveryFolder(context));
        assertTrue(fallback.isDirectory());
        assertFalse(saved.exists());
    }

    @Test
    public void folderFiltersRejectHiddenUnwritableAndUnreadableFiles() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        File visible = new File(root, "Photos");
        File hidden = new File(root, ".thumbnails");
        assertTrue(visible.mkdirs() && hidden.mkdirs());
        // Tests run as root here, where mode bits do not stop access: a missing file is neither.
        File missing = new File(root, "gone");
        assertEquals(true, FileAccessFilter.WRITABLE_CHECK.invoke(visible));
        assertEquals(true, FileAccessFilter.READABLE_CHECK.invoke(visible));
        // A name starting with '.' fails both checks even though the directory exists.
        assertEquals(false, FileAccessFilter.WRITABLE_CHECK.invoke(hidden));
        assertEquals(false, FileAccessFilter.READABLE_CHECK.invoke(hidden));
        assertEquals(false, FileAccessFilter.WRITABLE_CHECK.invoke(missing));
        assertEquals(false, FileAccessFilter.READABLE_CHECK.invoke(missing));
    }
}
