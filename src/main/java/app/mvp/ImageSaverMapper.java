package app.mvp;

import app.data.ImageSaver;
import app.model.ImageItem;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Maps each image to the result of ImageSaver.save with the presenter's context.
 */
public final class ImageSaverMapper implements Function<ImageItem, Observable<ImageItem>> {
    public final FileListPresenter presenter;

    public ImageSaverMapper(FileListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Observable<ImageItem> apply(ImageItem image) {
        // A new saver is made per image. The copy happens only when the returned Observable is
        // subscribed.
        return new ImageSaver().save(presenter.getContext(), image);
    }
}
