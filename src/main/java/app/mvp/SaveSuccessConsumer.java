/*
 * Success handler for a single image save that shows a long toast naming the saved image's path.
 */
package app.mvp;

import android.widget.Toast;

import app.model.ImageItem;

import com.cynelin.photorecovery.R;
import com.cynelin.photorecovery.ui.fragment.ImageViewerFragment;

import io.reactivex.functions.Consumer;

public final class SaveSuccessConsumer implements Consumer<ImageItem> {
    public final ImagePresenter presenter;

    public SaveSuccessConsumer(ImagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(ImageItem image) {
        ImageViewer view = presenter.view;
        if (view != null) {
            String path = image.path;
            ImageViewerFragment fragment = (ImageViewerFragment) view;
            // The path fills the format argument of single_image_save_success; nothing is shown
            // when the presenter holds no view.
            Toast.makeText(ImageViewerFragment.getHostActivity(fragment), fragment.getString(R.string.single_image_save_success, path),
                    Toast.LENGTH_LONG).show();
        }
    }
}
