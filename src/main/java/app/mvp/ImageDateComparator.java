package app.mvp;

import app.model.ImageItem;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Orders images newest first.
 */
public final class ImageDateComparator<T> implements Comparator<T> {
    /**
     * Arguments are swapped, so a larger date sorts first, giving newest first.
     */
    @Override
    public final int compare(T image1, T image2) {
        return ComparisonsKt.compareValues(Long.valueOf(((ImageItem) image2).dateMillis), Long.valueOf(((ImageItem) image1).dateMillis));
    }
}
