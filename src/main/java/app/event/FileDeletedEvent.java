package app.event;

import app.model.ImageItem;

/**
 * Posted when the viewer deleted an image, so the grid drops it too.
 */
public final class FileDeletedEvent {
    /**
     * Compared by path, so a fresh item for the same file is equal to it.
     */
    public final ImageItem item;

    public FileDeletedEvent(ImageItem item) {
        this.item = item;
    }
}
