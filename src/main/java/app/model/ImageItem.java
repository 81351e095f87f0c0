package app.model;

import java.io.File;
import java.io.Serializable;
import java.util.Locale;

/**
 * One image file found on storage; two items are equal when they name the same path.
 */
public final class ImageItem implements Serializable {
    public String path;
    public long dateMillis;
    public long size;
    public boolean checked;

    /**
     * Date and size are read once here. Later changes to the file are not reflected.
     */
    public ImageItem(File file) {
        this.path = file.getAbsolutePath();
        this.dateMillis = file.lastModified();
        this.size = file.length();
    }

    /**
     * Human-readable size, e.g. "512 B", "1.2 MB".
     */
    public String formatSize() {
        if (size < 1024) {
            return size + " B";
        }
        // unit is the power of 1024. 1536 gives 1 ("1.5 KB"), and 5 MiB plus 300 KiB gives 2 ("5.3
        // MB").
        int unit = (int) (Math.log(size) / Math.log(1024));
        // charAt(unit - 1) maps 1 to K and 6 to E.
        return String.format(Locale.US, "%.1f %cB", size / Math.pow(1024, unit), "KMGTPE".charAt(unit - 1));
    }

    @Override
    public boolean equals(Object other) {
        // Only path decides equality. checked, size and date are ignored.
        return other instanceof ImageItem && path.equals(((ImageItem) other).path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }
}
