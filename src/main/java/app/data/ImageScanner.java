/*
 * Walks a folder tree and adds every file whose name ends in a known image extension to one list.
 * After each addition it posts the running total to the default EventBus.
 */
package app.data;

import app.event.ScanProgressEvent;
import app.model.ImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * Walks a folder tree and collects its image files, reporting the running count.
 */
public final class ImageScanner {
    private static final String[] EXTENSIONS = {".jpg", ".jpeg", ".png", ".gif", ".bmp", ".webp"};

    /**
     * Every recursive call shares this list and nothing clears it, so a second scan on the same
     * instance appends to the first scan's results.
     */
    public List<ImageItem> images = new ArrayList<>();

    public List<ImageItem> scan(String dir) {
        // listFiles gives null for a missing path or for a file that is not a folder; the list is
        // then returned unchanged.
        File[] files = new File(dir).listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    scan(file.getAbsolutePath());
                } else if (isImage(file.getName())) {
                    images.add(new ImageItem(file));
                    EventBus.getDefault().post(new ScanProgressEvent(images.size()));
                }
            }
        }
        return images;
    }

    private static boolean isImage(String name) {
        // Lower-casing in Locale.US keeps matching the same in every device language: "b.JPEG"
        // matches, while "photo.jpg.bak" does not.
        String lower = name.toLowerCase(Locale.US);
        for (String extension : EXTENSIONS) {
            if (lower.endsWith(extension)) {
                return true;
            }
        }
        return false;
    }
}
