package app.data;

import android.content.Context;

import app.model.ImageItem;

import io.reactivex.Observable;

/**
 * Despite its name it saves: the returned Observable copies the image into the recovery folder.
 */
public final class ThumbnailLoader {
    public Observable<ImageItem> load(Context context, ImageItem image) {
        return Observable.create(new ImageSaveOnSubscribe(image, context));
    }
}
