/*
 * Removes each item's file inside an Rx map and passes the item through. A failed removal throws
 * IOException, which ends the stream with onError, so later items are not processed.
 */
package app.mvp;

import app.model.ImageItem;

import io.reactivex.functions.Function;

import java.io.File;
import java.io.IOException;

/**
 * Deletes each selected image's file and hands the item on.
 */
public final class ImageDeleteMapper implements Function<ImageItem, ImageItem> {
    public final FileListPresenter presenter;

    public ImageDeleteMapper(FileListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public ImageItem apply(ImageItem image) throws IOException {
        if (!new File(image.path).delete()) {
            throw new IOException("Cannot delete " + image.path);
        }
        return image;
    }
}
