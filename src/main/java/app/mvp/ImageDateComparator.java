package app.mvp;

import app.model.ImageItem;

import b.t.Q;

import java.util.Comparator;

/**
 * Orders images newest first.
 */
public final class ImageDateComparator<T> implements Comparator<T> {
    /**
     * Arguments are swapped, so a larger date sorts first, giving newest first.
     */
    @Override
    public final int compare(T image1, T image2) {
        return Q.a(Long.valueOf(((ImageItem) image2).date), Long.valueOf(((ImageItem) image1).date));
    }
}
