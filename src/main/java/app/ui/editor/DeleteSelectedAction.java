/*
 * Deletes the images selected in a MainFragment when it is called as a no-argument Kotlin
 * function. The selected items are streamed through an ImageDeleteMapper built on the presenter,
 * wrapped by Extensions.ioToMain, and each result is passed to an ImageDeletedConsumer.
 */
package app.ui.editor;

import app.util.Extensions;

import app.model.ImageItem;
import app.mvp.FileListPresenter;
import app.mvp.ImageDeletedConsumer;
import app.mvp.ImageDeleteMapper;

import io.reactivex.Observable;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeleteSelectedAction extends Lambda<Unit> implements Function0<Unit> {
    public final MainFragment fragment;

    public DeleteSelectedAction(MainFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        FileListPresenter presenter = MainFragment.getPresenter(this.fragment);
        ArrayList<ImageItem> list = MainFragment.getAdapter(this.fragment).getSelectedItems();
        // The subscription joins the presenter's disposables. onDestroyView disposes those, so a
        // deletion still in flight is cut off when the view is torn down.
        presenter.getDisposables().add(Extensions.ioToMain(Observable.fromIterable(list).map(new ImageDeleteMapper(presenter))).subscribe(new ImageDeletedConsumer(presenter)));
        return Unit.INSTANCE;
    }
}
