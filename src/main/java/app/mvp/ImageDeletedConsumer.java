/*
 * Forwards a deleted image to the file list view's showImageDeleted and does nothing when the
 * presenter holds no view.
 */
package app.mvp;

import app.model.ImageItem;

import io.reactivex.functions.Consumer;

public final class ImageDeletedConsumer implements Consumer<ImageItem> {
    public final FileListPresenter presenter;

    public ImageDeletedConsumer(FileListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(ImageItem image) {
        FileListView view = presenter.view;
        if (view != null) {
            view.showImageDeleted(image);
        }
    }
}
