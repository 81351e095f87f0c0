/*
 * Maps each image to an Observable built from ImageSaveOnSubscribe with the presenter's context;
 * the save work runs only when that Observable is subscribed.
 */
package app.mvp;

import android.content.Context;

import app.data.ImageSaveOnSubscribe;
import app.model.ImageItem;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class ImageSaveMapper implements Function<ImageItem, Observable> {
    public final FileListPresenter presenter;

    public ImageSaveMapper(FileListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Observable apply(ImageItem image) {
        Context context = presenter.getContext();
        return Observable.create(new ImageSaveOnSubscribe(image, context));
    }
}
