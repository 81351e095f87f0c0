/*
 * Back-arrow handler for the viewer toolbar: it calls the fragment's prepareClose and then close,
 * so whatever prepareClose does happens before the fragment closes.
 */
package app.ui.editor;

import android.view.View;

import com.cynelin.photorecovery.ui.fragment.ImageViewerFragment;

public final class ViewerNavClickListener implements View.OnClickListener {
    public final ImageViewerFragment fragment;

    public ViewerNavClickListener(ImageViewerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        this.fragment.prepareClose();
        this.fragment.close();
    }
}
