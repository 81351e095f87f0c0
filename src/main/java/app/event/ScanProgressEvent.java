package app.event;

/**
 * Posted by the scan after each image found, with the running count.
 */
public final class ScanProgressEvent {
    /**
     * Total images found so far in the scan. The first event carries 1.
     */
    public final int count;

    public ScanProgressEvent(int count) {
        this.count = count;
    }
}
