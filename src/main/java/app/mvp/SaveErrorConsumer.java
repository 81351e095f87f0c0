/*
 * Error handler for a failed image save that shows a message on the image viewer and adds a
 * file-missing reason when the error's message is exactly IMAGE_NOT_FOUND.
 */
package app.mvp;

import com.cynelin.photorecovery.R;
import com.cynelin.photorecovery.ui.fragment.ImageViewerFragment;

import io.reactivex.functions.Consumer;

import java.util.Objects;

public final class SaveErrorConsumer implements Consumer<Throwable> {
    public final ImagePresenter presenter;

    public SaveErrorConsumer(ImagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable error) {
        // A null error, or any other message, gets the plain failure text; the strings come from
        // the presenter's context, not from the fragment.
        if (Objects.equals(error != null ? error.getMessage() : null, "IMAGE_NOT_FOUND")) {
            ImageViewer view = presenter.view;
            if (view != null) {
                String message = presenter.context.getString(R.string.image_save_failed) + ": "
                        + presenter.context.getString(R.string.file_not_exist);
                ((ImageViewerFragment) view).showMessage(message);
            }
        } else {
            ImageViewer view = presenter.view;
            if (view != null) {
                String message = presenter.context.getString(R.string.image_save_failed);
                ((ImageViewerFragment) view).showMessage(message);
            }
        }
    }
}
