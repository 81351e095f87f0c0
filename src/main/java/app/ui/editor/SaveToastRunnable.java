/*
 * Runnable that shows a long toast naming the file the editor saved. It takes the fragment from
 * its SaveScanListener and reads fragment.savedFile when it runs.
 */
package app.ui.editor;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.cynelin.photorecovery.R;

public final class SaveToastRunnable implements Runnable {
    public final SaveScanListener callback;

    public SaveToastRunnable(SaveScanListener callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        FragmentActivity activity = PhotoEditorFragment.getHostActivity(callback.fragment);
        PhotoEditorFragment fragment = callback.fragment;
        // savedFile is read when run executes, not when the runnable is created, so a save started
        // in between would show the newer path.
        Toast.makeText(activity, fragment.getString(R.string.single_image_save_success, fragment.savedFile.getAbsolutePath()), Toast.LENGTH_LONG).show();
    }
}
