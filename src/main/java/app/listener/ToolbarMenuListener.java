/*
 * Toolbar menu handler for the scan screen that opens SettingActivity when the action_setting item
 * is chosen.
 */
package app.listener;

import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.cynelin.photorecovery.R;
import com.cynelin.photorecovery.ui.activity.ScanActivity;
import com.cynelin.photorecovery.ui.activity.SettingActivity;

public final class ToolbarMenuListener implements Toolbar.OnMenuItemClickListener {
    public final ScanActivity activity;

    public ToolbarMenuListener(ScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.action_setting) {
            activity.startActivity(new Intent(activity, SettingActivity.class));
        }
        // Returns true for every item, so the click counts as handled even when nothing was done.
        return true;
    }
}
