/*
 * Comparator that ExternalFileLoader uses to sort scanned images by their dateMillis field.
 */
package app.mvp;

import app.model.ImageItem;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Orders images newest first.
 */
public final class ImageDateComparator implements Comparator<ImageItem> {
    @Override
    public final int compare(ImageItem image1, ImageItem image2) {
        // Passing image2 first reverses the natural order.
        return ComparisonsKt.compareValues(image2.dateMillis, image1.dateMillis);
    }
}
