/*
 * A stateless singleton reached through INSTANCE for runtime permission checks. hasPermissions
 * asks ContextCompat about each permission. allGranted inspects the int array that a permission
 * request returns. getPermissions hands out the shared storage permission array, which asks for
 * both write and read access.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

@TargetApi(16)
public final class PermissionHelper {

    /**
     * Returns false at the first permission not granted. Runtime checks run only on API 23 and up
     * and only with a non-null context, and otherwise the method returns true without checking
     * anything. An empty list also returns true.
     */
    public final boolean hasPermissions(Context context, String... permissions) {
        if (permissions != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null) {
                for (String permission : permissions) {
                    if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                        return false;
                    }
                }
            }
            return true;
        } else {
            Intrinsics.checkParameterIsNotNull(permissions, "permissions");
            throw null;
        }
    }

    /**
     * Returns the static array itself, so callers share one instance.
     */
    public final String[] getPermissions() {
        return STORAGE_PERMISSIONS;
    }

    /**
     * Returns true only when the array is non-empty and every entry equals PERMISSION_GRANTED. For
     * example, {0, -1} stops at index 1 and returns false.
     */
    public final boolean allGranted(int[] grantResults) {
        if (grantResults != null) {
            boolean isEmpty;
            if (grantResults.length == 0) {
                isEmpty = true;
            } else {
                isEmpty = false;
            }

            // An empty result array counts as not granted, so an empty request result never
            // passes.
            if (isEmpty) {
                return false;
            } else {
                int[] results = grantResults;
                int count = grantResults.length;

                for (int index = 0; index < count; ++index) {
                    int result = results[index];
                    // Any value other than PERMISSION_GRANTED fails.
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        return false;
                    }
                }

                return true;
            }
        } else {
            // A null array ends in an exception and never in a boolean result.
            Intrinsics.checkParameterIsNotNull(grantResults, "grantResults");
            throw null;
        }
    }

    public static final PermissionHelper INSTANCE;

    /**
     * Write is listed before read. That order is the order of the entries in the grant results
     * that allGranted receives for a request using this array.
     */
    public static final String[] STORAGE_PERMISSIONS =
            new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
    private static final String[] systemStoragePermissionsForRead =
            new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
    private static final String[] systemStoragePermissionsForWrite =
            new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
    private static final String[] CAMERA_PERMISSIONS =
            new String[]{"android.permission.CAMERA"};

    private PermissionHelper() {
    }

    static {
        INSTANCE = new PermissionHelper();
    }
}
