package app.glide;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import f.e.b.i_2;
import f.e.b.m;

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
        if (context == null) {
            i_2.a("context");
            throw null;
        }
        SharedPreferences preferences = new SettingsStore(context).preferences;
        f.g.c_2 kClass = m.a(String.class);
        Object obj = null;
        // The requested type is always String here, so only this branch runs; the others throw
        // away nothing and a missing key gives null.
        if (i_2.a(kClass, m.a(String.class))) {
            obj = preferences.getString("RECOVERY_FOLDER", (String)obj);
        }
        else if (i_2.a(kClass, m.a(Integer.TYPE))) {
            obj = preferences.getInt("RECOVERY_FOLDER", -1);
        }
        else if (i_2.a(kClass, m.a(Boolean.TYPE))) {
            obj = preferences.getBoolean("RECOVERY_FOLDER", false);
        }
        else if (i_2.a(kClass, m.a(Float.TYPE))) {
            obj = preferences.getFloat("RECOVERY_FOLDER", -1);
        }
        else if (i_2.a(kClass, m.a(Long.TYPE))) {
            obj = preferences.getLong("RECOVERY_FOLDER", -1);
        }
        else {
            throw new UnsupportedOperationException("Not yet implemented");
        }
        // A null path means no folder was ever saved, which leads to the default folder below.
        String path = (String)obj;
        if (path != null) {
            File dir = new File(path);
            // A saved folder that no longer exists is not recreated; the default folder is used
            // instead, and the saved setting is left unchanged.
            if (dir.exists())
                return path;
            else {
                File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                i_2.a(folder, "Environment.getExternalS\u2026vironment.DIRECTORY_DCIM)");
                String recoveryFolder = folder.getAbsolutePath() + "/PhotoRecovery";
                File recoveryFolderDir = new File(recoveryFolder);
                // The result of creating the folder is not checked, so the path is returned even
                // if creation failed.
                recoveryFolderDir.mkdirs();
                String absolutePath = recoveryFolderDir.getAbsolutePath();
                i_2.a(absolutePath, "recoveryFolder.absolutePath");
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
        // The default is a PhotoRecovery folder inside the public DCIM directory, created on each
        // call if absent.
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        i_2.a(folder, "Environment.getExternalS\u2026vironment.DIRECTORY_DCIM)");
        String recoveryFolder = folder.getAbsolutePath() + "/PhotoRecovery";
        File recoveryFolderDir = new File(recoveryFolder);
        recoveryFolderDir.mkdirs();
        String absolutePath = recoveryFolderDir.getAbsolutePath();
        i_2.a(absolutePath, "recoveryFolder.absolutePath");
        return absolutePath;
    }

}
