/*
 * Callable that scans the Android/data folder of external storage for images and returns them
 * newest first; when the storage state is null, it returns an empty list.
 */
package app.mvp;

import android.os.Environment;

import app.data.ImageScanner;
import app.model.ImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.collections.CollectionsKt;

public final class ExternalFileLoader implements Callable<List<ImageItem>> {
    public static final ExternalFileLoader INSTANCE = new ExternalFileLoader();

    @Override
    public List<ImageItem> call() {
        ImageScanner scanner = new ImageScanner();
        List<ImageItem> imageList;
        if (Environment.getExternalStorageState() == null) {
            imageList = new ArrayList<>();
        } else {
            // The scanner gets a fresh images list before it scans the path.
            scanner.images = new ArrayList<>();
            File externalStorageDirectory = Environment.getExternalStorageDirectory();
            imageList = scanner.scan(externalStorageDirectory.getAbsolutePath() + "/Android/data");
        }
        // Sorts the list in place on both branches, so the empty list is sorted too.
        CollectionsKt.sortWith(imageList, new ImageDateComparator());
        return imageList;
    }
}
