/*
 * On a file-list load error it shows an empty list on the view, if one is held, and then prints
 * the stack trace.
 */
package app.mvp;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public final class FileListErrorConsumer implements Consumer<Throwable> {
    public final FileListPresenter presenter;

    public FileListErrorConsumer(FileListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable e) {
        FileListView view = presenter.view;
        if (view != null) {
            view.showFileList(new ArrayList<>());
        }
        // The trace is printed even when no view is held.
        e.printStackTrace();
    }
}
