package app.ui.editor;

import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * Once the media scanner has taken the saved image, shows where it was saved.
 */
public final class SaveScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final PhotoEditorFragment fragment;

    public SaveScanListener(PhotoEditorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        // The scan callback is not on the main thread, so the toast is posted to the UI thread.
        PhotoEditorFragment.getHostActivity(fragment).runOnUiThread(new SaveToastRunnable(this));
    }
}
