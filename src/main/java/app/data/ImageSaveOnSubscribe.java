/*
 * Copies the image's file into the recovery folder under the same file name, then emits the image
 * and completes. A missing source or any failure during the copy ends in onError instead, and no
 * item is emitted.
 */
package app.data;

import android.content.Context;

import app.glide.RecoveryFolder;
import app.model.ImageItem;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;

import org.apache.commons.io.FileUtils;

/**
 * Copies one image into the recovery folder under its own name.
 */
public final class ImageSaveOnSubscribe implements ObservableOnSubscribe<ImageItem> {
    public final ImageItem image;
    public final Context context;

    public ImageSaveOnSubscribe(ImageItem image, Context context) {
        this.image = image;
        this.context = context;
    }

    @Override
    public void subscribe(ObservableEmitter<ImageItem> emitter) {
        File source = new File(image.path);
        if (!source.exists()) {
            // SaveErrorConsumer reads this message.
            emitter.onError(new Exception("IMAGE_NOT_FOUND"));
            return;
        }
        try {
            // The destination is named only by the source's file name, so images with the same
            // name from different folders map onto one file in the recovery folder.
            FileUtils.copyFile(source, new File(RecoveryFolder.getRecoveryFolder(context), source.getName()));
        } catch (Exception e) {
            emitter.onError(e);
            return;
        }
        emitter.onNext(image);
        emitter.onComplete();
    }
}
