/*
 * A click listener for SettingActivity that acts according to kind. Kind 0 closes the activity.
 * Kind 1 opens the folder chooser when the storage permissions are already held, and otherwise
 * asks for them with request code 100.
 */
package unnamed;

import android.view.View;

import com.cynelin.photorecovery.ui.activity.SettingActivity;

public final class SettingClickHandler implements View.OnClickListener {
    @Override
    public final void onClick(View it) {
        switch (this.kind) {
            case 0:
                ((SettingActivity)this.target).finish();
                return;
            case 1:
                String[] permissions = PermissionHelper.INSTANCE.getPermissions();
                if (!PermissionHelper.INSTANCE.hasPermissions((SettingActivity) this.target, permissions)) {
                    // The outcome arrives in the activity's permission-result callback under
                    // request code 100, which is where allGranted can test the grant array.
                    androidx.core.app.ActivityCompat.requestPermissions((SettingActivity) this.target, PermissionHelper.INSTANCE.getPermissions(), 100);
                    return;
                } else {
                    SettingActivity.openFolderChooser((SettingActivity) this.target);
                    return;
                }
        }
        // Any kind other than 0 or 1 throws a NullPointerException.
        throw null;
    }

    public SettingClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final int kind;
    public final Object target;
}
