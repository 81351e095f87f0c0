package app.mvp;

import app.data.ThumbnailLoader;
import app.model.ImageItem;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Maps each image to the result of ThumbnailLoader.load with the presenter's context.
 */
public final class ImageThumbnailMapper<T, R> implements Function<ImageItem, Observable<ImageItem>> {
    public final FileListPresenter presenter;

    public ImageThumbnailMapper(FileListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Observable<ImageItem> apply(ImageItem image) {
        return new ThumbnailLoader().load(presenter.getContext(), image);
    }
}
