/*
 * RxJava error handler for a failed image delete that shows a short failure toast through the
 * image viewer fragment.
 */
package app.mvp;

import android.widget.Toast;

import com.cynelin.photorecovery.R;
import com.cynelin.photorecovery.ui.fragment.ImageViewerFragment;

import io.reactivex.functions.Consumer;

public final class DeleteErrorConsumer implements Consumer<Throwable> {
    public final ImagePresenter presenter;

    public DeleteErrorConsumer(ImagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable error) {
        ImageViewer view = presenter.view;
        // With no view held nothing is shown; the view must be an ImageViewerFragment, or the cast
        // throws.
        if (view != null) {
            ImageViewerFragment fragment = (ImageViewerFragment) view;
            Toast.makeText(ImageViewerFragment.getHostActivity(fragment), fragment.getString(R.string.delete_file_failed), Toast.LENGTH_SHORT).show();
        }
    }
}
