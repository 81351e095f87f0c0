/*
 * Glide target that writes the decoded bitmap's size into a TextView; for example, a 32 by 22
 * bitmap becomes "32 x 22".
 */
package app.dialog;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Writes the decoded image's "width x height" into the details dialog.
 */
public final class ImageLoadCallback extends CustomTarget<Bitmap> {
    public final TextView resolutionView;

    public ImageLoadCallback(TextView resolutionView) {
        this.resolutionView = resolutionView;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        resolutionView.setText(resource.getWidth() + " x " + resource.getHeight());
    }

    /**
     * The target keeps no bitmap, only the text derived from it, so there is nothing to drop when
     * the load is cleared.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
