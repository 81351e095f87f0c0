/*
 * Resolves the folder for recovered images. It uses the path saved under RECOVERY_FOLDER in the
 * APP_SETTING preferences when that folder exists, and otherwise a PhotoRecovery folder inside the
 * public DCIM directory, created on demand. getRecoveryFolder reads the setting through
 * SettingsStore and falls back in two places: an unset value goes through
 * getDefaultRecoveryFolder, and a missing folder builds the same DCIM path inline.
 */
package app.glide;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import java.io.File;

/**
 * Retrieve the path of the folder where the recovered images are stored.
 *
 */
public final class RecoveryFolder {

    /**
     * Get recovery folder path.
     *
     * @param context Context used to read the settings.
     * @return Recovery folder path.
     */
    public static final String getRecoveryFolder(Context context) {
        // A null context ends the call with an exception naming the parameter, before any
        // preferences are read.
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            throw null;
        }
        SharedPreferences preferences = new SettingsStore(context).preferences;
        KClass kClass = Reflection.getOrCreateKotlinClass(String.class);
        Object obj = null;
        // kClass is String's class here, so this first branch reads the value as a string with
        // null as the default; an unset key therefore yields null.
        if (Intrinsics.areEqual(kClass, Reflection.getOrCreateKotlinClass(String.class))) {
            obj = preferences.getString("RECOVERY_FOLDER", (String)obj);
        }
        else if (Intrinsics.areEqual(kClass, Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
            obj = preferences.getInt("RECOVERY_FOLDER", -1);
        }
        else if (Intrinsics.areEqual(kClass, Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
            obj = preferences.getBoolean("RECOVERY_FOLDER", false);
        }
        else if (Intrinsics.areEqual(kClass, Reflection.getOrCreateKotlinClass(Float.TYPE))) {
            obj = preferences.getFloat("RECOVERY_FOLDER", -1);
        }
        else if (Intrinsics.areEqual(kClass, Reflection.getOrCreateKotlinClass(Long.TYPE))) {
            obj = preferences.getLong("RECOVERY_FOLDER", -1);
        }
        else {
            throw new UnsupportedOperationException("Not yet implemented");
        }
        String path = (String)obj;
        // An existing folder is returned as stored, not made absolute; a saved path whose folder
        // is missing is not created, and the DCIM default is returned instead.
        if (path != null) {
            File dir = new File(path);
            if (dir.exists())
                return path;
            else {
                File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                Intrinsics.checkExpressionValueIsNotNull(folder, "Environment.getExternalS\u2026vironment.DIRECTORY_DCIM)");
                String recoveryFolder = folder.getAbsolutePath() + "/PhotoRecovery";
                File recoveryFolderDir = new File(recoveryFolder);
                // The result of mkdirs is not checked, so a folder that already exists or cannot
                // be created still yields the same path.
                recoveryFolderDir.mkdirs();
                String absolutePath = recoveryFolderDir.getAbsolutePath();
                Intrinsics.checkExpressionValueIsNotNull(absolutePath, "recoveryFolder.absolutePath");
                return absolutePath;
            }
        } else {
            return getDefaultRecoveryFolder();
        }
    }

    /**
     * Get default application recovery folder.
     *
     * @return Default recovery folder path.
     */
    public static final String getDefaultRecoveryFolder() {
        // For example, if DCIM resolves to /storage/emulated/0/DCIM, the result is
        // /storage/emulated/0/DCIM/PhotoRecovery; no context is needed because only the public
        // directory is used.
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        Intrinsics.checkExpressionValueIsNotNull(folder, "Environment.getExternalS\u2026vironment.DIRECTORY_DCIM)");
        String recoveryFolder = folder.getAbsolutePath() + "/PhotoRecovery";
        File recoveryFolderDir = new File(recoveryFolder);
        recoveryFolderDir.mkdirs();
        String absolutePath = recoveryFolderDir.getAbsolutePath();
        Intrinsics.checkExpressionValueIsNotNull(absolutePath, "recoveryFolder.absolutePath");
        return absolutePath;
    }

}
