/*
 * Collects each saved image into a shared list and, when the item equal to the source list's last
 * element arrives, tells the view how many have been collected.
 */
package app.mvp;

import app.model.ImageItem;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

public final class ImageCollector implements Consumer<ImageItem> {
    public final FileListPresenter presenter;
    public final ArrayList images;
    public final List sourceList;

    public ImageCollector(FileListPresenter presenter, ArrayList images, List sourceList) {
        this.presenter = presenter;
        this.images = images;
        this.sourceList = sourceList;
    }

    @Override
    public void accept(ImageItem image) {
        images.add(image);
        if (sourceList.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        // Report the count once the last image of the source list has arrived
        if (Objects.equals(image, sourceList.get(sourceList.size() - 1))) {
            FileListView view = presenter.view;
            if (view != null) {
                view.showImageCount(images.size());
            }
        }
    }
}
