// Stand-in for the Android-Image-Cropper library's CropImageView (no registry serves it):
// an image view that rotates, flips and saves the whole image, written from this app's callers.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class CropImageView extends AppCompatImageView {

    public interface OnCropImageCompleteListener {
        void onCropImageComplete(CropImageView view, CropResult result);
    }

    public static class CropResult {
        private final Uri uri;
        private final Exception error;

        public CropResult(Uri uri, Exception error) {
            this.uri = uri;
            this.error = error;
        }

        public Exception getError() {
            return error;
        }

        public Uri getUri() {
            return uri;
        }
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnCropImageCompleteListener listener;
    private Uri imageUri;
    private Bitmap original;
    // The shown image is the original, mirrored first when flipped, then turned clockwise by rotation.
    private int rotation;
    private boolean flipped;
    private boolean showCropOverlay = true;

    public CropImageView(Context context) {
        super(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Decodes the file behind the Uri off the main thread, then shows it. */
    public void setImageUriAsync(Uri uri) {
        imageUri = uri;
        original = null;
        rotation = 0;
        flipped = false;
        setImageDrawable(null);
        decode(uri);
    }

    /** No crop rectangle is drawn by this stand-in; the flag is only kept. */
    public void setShowCropOverlay(boolean show) {
        showCropOverlay = show;
    }

    /** Turns the shown image clockwise by the given degrees. */
    public void rotateImage(int degrees) {
        rotation = ((rotation + degrees) % 360 + 360) % 360;
        show();
    }

    /** Mirrors the shown image left to right. */
    public void flipImageHorizontally() {
        // Mirroring after a turn equals mirroring first and turning the other way.
        flipped = !flipped;
        rotation = (360 - rotation) % 360;
        show();
    }

    public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {
        this.listener = listener;
    }

    /** Writes the whole image, rotation and flip applied, as JPEG to the file Uri, off the main thread. */
    public void saveCroppedImageAsync(Uri saveUri) {
        final Bitmap source = original;
        final int turn = rotation;
        final boolean mirror = flipped;
        new Thread(() -> {
            Exception error = null;
            try {
                if (source == null) {
                    throw new IllegalStateException("No image loaded");
                }
                Bitmap result = transform(source, turn, mirror);
                // Writes only to a file Uri's path, so content Uris fail here, unlike the library,
                // which writes through the content resolver.
                try (OutputStream out = new FileOutputStream(saveUri.getPath())) {
                    if (!result.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                        throw new IOException("JPEG compression failed");
                    }
                }
            } catch (Exception e) {
                error = e;
            }
            final CropResult cropResult = new CropResult(error == null ? saveUri : null, error);
            mainHandler.post(() -> {
                if (listener != null) {
                    listener.onCropImageComplete(this, cropResult);
                }
            });
        }).start();
    }

    private void decode(final Uri uri) {
        new Thread(() -> {
            // Reads only a file Uri's path, unlike the library, which opens any Uri through the
            // content resolver; a failed decode shows nothing and reports no error.
            final Bitmap bitmap = BitmapFactory.decodeFile(uri.getPath());
            mainHandler.post(() -> {
                // A later setImageUriAsync wins over an older decode.
                if (uri.equals(imageUri)) {
                    original = bitmap;
                    show();
                }
            });
        }).start();
    }

    private void show() {
        if (original == null) {
            setImageDrawable(null);
        } else {
            setImageBitmap(transform(original, rotation, flipped));
        }
    }

    private static Bitmap transform(Bitmap source, int rotation, boolean flipped) {
        if (rotation == 0 && !flipped) {
            return source;
        }
        Matrix matrix = new Matrix();
        matrix.setScale(flipped ? -1f : 1f, 1f);
        matrix.postRotate(rotation);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }
}
