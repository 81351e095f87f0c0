package app.mvp;

import app.data.ThumbnailLoader;
import app.model.ImageItem;

import io.reactivex.functions.Function;

/**
 * Maps each image to the result of ThumbnailLoader.load with the presenter's context.
 */
public final class ImageThumbnailMapper<T, R> implements Function<ImageItem, Object> {
    public final FileListPresenter presenter;

    public ImageThumbnailMapper(FileListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object apply(ImageItem image) {
        return new ThumbnailLoader().load(presenter.getContext(), image);
    }
}
