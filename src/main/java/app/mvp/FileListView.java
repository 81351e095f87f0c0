/*
 * Callbacks the file list consumers use to show lists, counts and deletions.
 */
package app.mvp;

import app.model.ImageItem;

import java.util.List;

public interface FileListView extends MvpView {
    void showFileList(List<ImageItem> imageList);

    void showImageCount(int count);

    void showImageDeleted(ImageItem image);
}
