/*
 * Scan button handler that opens MainActivity when the required permissions are already held and
 * otherwise asks for them.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.cynelin.photorecovery.ui.activity.MainActivity;
import com.cynelin.photorecovery.ui.activity.ScanActivity;

import unnamed.PermissionHelper;

public final class ScanClickListener implements View.OnClickListener {
    public final ScanActivity activity;

    public ScanClickListener(ScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        PermissionHelper helper = PermissionHelper.INSTANCE;
        String[] permissions = helper.getPermissions();
        if (!helper.hasPermissions(activity, permissions)) {
            // Request code 100 is what the activity's permission-result callback receives;
            // MainActivity is not opened on this tap.
            ActivityCompat.requestPermissions(activity, PermissionHelper.INSTANCE.getPermissions(), 100);
        } else {
            activity.startActivity(new Intent(activity, MainActivity.class));
        }
    }
}
