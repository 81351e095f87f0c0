package app.data;

import android.content.Context;

import app.model.ImageItem;

import io.reactivex.Observable;

/**
 * The returned Observable copies the image into the recovery folder.
 */
public final class ImageSaver {
    /**
     * Nothing is copied until the Observable is subscribed, and each subscription copies again.
     */
    public Observable<ImageItem> save(Context context, ImageItem image) {
        return Observable.create(new ImageSaveOnSubscribe(image, context));
    }
}
