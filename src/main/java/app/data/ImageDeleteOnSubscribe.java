/*
 * Emits the image once and completes after its file is removed; when removal fails, it emits
 * nothing and ends with an IOException naming the path.
 */
package app.data;

import android.content.Context;

import app.model.ImageItem;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.io.IOException;

/**
 * Deletes the image's file from storage; fails when it can't be deleted.
 */
public final class ImageDeleteOnSubscribe implements ObservableOnSubscribe<ImageItem> {
    public final ImageItem image;
    public final Context context;

    public ImageDeleteOnSubscribe(ImageItem image, Context context) {
        this.image = image;
        this.context = context;
    }

    @Override
    public void subscribe(ObservableEmitter<ImageItem> emitter) {
        // File.delete returns false both for a missing file and for one that can't be removed, so
        // both cases end here.
        if (!new File(image.path).delete()) {
            emitter.onError(new IOException("Cannot delete " + image.path));
            return;
        }
        emitter.onNext(image);
        emitter.onComplete();
    }
}
