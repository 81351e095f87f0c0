/*
 * Routes toolbar menu taps on a MainFragment to delete, save, select-all, unselect-all or the
 * settings screen, reaching the fragment through its static accessors.
 */
package app.ui.editor;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.cynelin.photorecovery.R;
import com.cynelin.photorecovery.ui.activity.SettingActivity;

import app.model.ImageItem;
import app.ui.adapter.ImagePreviewAdapter;

import java.util.Iterator;

public final class MainMenuClickListener implements Toolbar.OnMenuItemClickListener {
    public final MainFragment fragment;

    public MainMenuClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Returns true for every id, including ids not listed, so every tap is reported as handled.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        switch(item.getItemId()) {
        case R.id.action_delete_files:
            MainFragment.requestDelete(this.fragment);
            break;
        case R.id.action_save_files:
            MainFragment.requestSave(this.fragment);
            break;
        // Marks every item checked directly, then calls notifyDataSetChanged so the grid redraws;
        // that call also triggers EmptyStateObserver.
        case R.id.action_select_all: {
            ImagePreviewAdapter adapter = MainFragment.getAdapter(this.fragment);
            Iterator<ImageItem> iterator = adapter.getItems().iterator();
            while (iterator.hasNext()) {
                iterator.next().checked = true;
            }
            adapter.notifyDataSetChanged();
            break;
        }
        case R.id.action_setting:
            Context context = MainFragment.activityOf(this.fragment);
            context.startActivity(new Intent(context, SettingActivity.class));
            break;
        // Delegates to the adapter's clearSelection, the same call the back key and showImageCount
        // use.
        case R.id.action_unselect_all:
            MainFragment.getAdapter(this.fragment).clearSelection();
        }

        return true;
    }
}
