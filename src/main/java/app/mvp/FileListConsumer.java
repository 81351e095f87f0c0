/*
 * Delivers a loaded image list to the presenter's file list view and does nothing when the
 * presenter currently holds no view.
 */
package app.mvp;

import app.model.ImageItem;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class FileListConsumer implements Consumer<List<ImageItem>> {
    public final FileListPresenter presenter;

    public FileListConsumer(FileListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(List<ImageItem> fileList) {
        FileListView view = presenter.view;
        if (view != null) {
            view.showFileList(fileList);
        }
    }
}
