/*
 * Checks the grid's data rules on real files in a temporary folder: which files the scanner picks
 * up, newest-first order, when the collector reports a count, how the adapter removes items, and
 * size formatting. The helpers write three-byte files and set their modification times, so
 * ImageItem reads a real path, date and size.
 */
package com.cynelin.photorecovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import app.data.ImageScanner;
import app.model.ImageItem;
import app.mvp.FileListPresenter;
import app.mvp.FileListView;
import app.mvp.ImageCollector;
import app.mvp.ImageDateComparator;
import app.ui.adapter.ImagePreviewAdapter;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GridRulesTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Test
    public void scannerFindsImagesByExtensionInAnyCaseInNestedFolders() throws IOException {
        File root = temp.newFolder("root");
        // The names mix upper and lower case and go up to three folders deep. The decoys below are
        // a non-image extension, a bare "jpg" name with no dot, and an image extension followed by
        // another extension.
        List<String> wanted = Arrays.asList("a.jpg", "b.JPEG", "x/c.Png", "x/y/d.gif", "x/y/z/e.BMP", "f.webp");
        for (String name : wanted) {
            file(root, name);
        }
        file(root, "notes.txt");
        file(root, "x/y/jpg");
        file(root, "x/photo.jpg.bak");
        Set<String> found = new HashSet<>();
        for (ImageItem item : new ImageScanner().scan(root.getPath())) {
            // Paths are made relative to root, so the set can be compared with the names as
            // written, wherever the temporary folder is.
            found.add(root.toURI().relativize(new File(item.path).toURI()).getPath());
        }
        assertEquals(new HashSet<>(wanted), found);

        File empty = temp.newFolder("empty");
        file(empty, "sub/readme.md");
        // A folder holding only a non-image in a subfolder, and a path that doesn't exist, both
        // scan to an empty list.
        assertTrue(new ImageScanner().scan(empty.getPath()).isEmpty());
        assertTrue(new ImageScanner().scan(new File(empty, "missing").getPath()).isEmpty());
    }

    @Test
    public void newestFirst() throws IOException {
        ImageItem old = item("old.jpg", 1_000L);
        ImageItem mid = item("mid.jpg", 2_000_000L);
        // 3_000_000_000 is above Integer.MAX_VALUE, so the order must hold for timestamps outside
        // int range; the input list starts out of order.
        ImageItem newest = item("new.jpg", 3_000_000_000L);
        List<ImageItem> list = new ArrayList<>(Arrays.asList(mid, old, newest));
        list.sort(new ImageDateComparator());
        assertEquals(Arrays.asList(newest, mid, old), list);
    }

    @Test
    public void collectorReportsCountOnceWhenLastItemArrives() throws IOException {
        List<Integer> counts = new ArrayList<>();
        FileListPresenter presenter = new FileListPresenter(RuntimeEnvironment.getApplication(), new FileListView() {
            public void showFileList(List<ImageItem> imageList) {
            }

            public void showImageCount(int count) {
                counts.add(count);
            }

            public void showImageDeleted(ImageItem image) {
            }
        });
        List<ImageItem> source = Arrays.asList(item("1.jpg", 1), item("2.jpg", 2), item("3.jpg", 3));
        // The collector gets the whole source list and an empty list to fill, and it must report
        // the count only once, after the third item.
        ImageCollector collector = new ImageCollector(presenter, new ArrayList(), source);
        collector.accept(source.get(0));
        collector.accept(source.get(1));
        assertTrue(counts.isEmpty());
        collector.accept(source.get(2));
        assertEquals(Arrays.asList(3), counts);
    }

    @Test
    public void removeItemNotInListChangesNothing() throws IOException {
        ImagePreviewAdapter adapter = new ImagePreviewAdapter();
        ImageItem kept = item("kept.jpg", 1);
        ImageItem gone = item("gone.jpg", 2);
        adapter.getItems().addAll(Arrays.asList(kept, gone));
        int[] changes = {0};
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changes[0]++;
            }
        });
        // other.jpg has a file but was never added; because equality is by path, removing it
        // leaves the list as it is and fires no change.
        adapter.removeItem(item("other.jpg", 3));
        assertEquals(Arrays.asList(kept, gone), adapter.getItems());
        assertEquals(0, changes[0]);
        adapter.removeItem(gone);
        assertEquals(Arrays.asList(kept), adapter.getItems());
        assertEquals(1, changes[0]);
    }

    @Test
    public void formatSize() throws IOException {
        ImageItem item = item("size.jpg", 1);
        // Trace: 1536 gives unit 1 (log base 1024 is about 1.06) and 1536/1024 = 1.5, so "1.5 KB";
        // 5,550,080 bytes gives unit 2 and 5.29, shown as "5.3 MB"; anything under 1024 stays in
        // bytes.
        long[] sizes = {0, 1023, 1024, 1536, 5L * 1024 * 1024 + 300 * 1024, 3L * 1024 * 1024 * 1024};
        String[] shown = {"0 B", "1023 B", "1.0 KB", "1.5 KB", "5.3 MB", "3.0 GB"};
        for (int i = 0; i < sizes.length; i++) {
            item.size = sizes[i];
            assertEquals(shown[i], item.formatSize());
        }
    }

    private ImageItem item(String name, long modified) throws IOException {
        File file = file(temp.getRoot(), name);
        // setLastModified can report failure, and the ordering test depends on the times it sets.
        assertTrue(file.setLastModified(modified));
        return new ImageItem(file);
    }

    private static File file(File root, String name) throws IOException {
        File file = new File(root, name);
        // Parent folders are created first, so nested names such as "x/y/z/e.BMP" can be written.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[] {1, 2, 3});
        return file;
    }
}
