/*
 * File list presenter that holds a context, exposed through getContext, and runs bulk image saves
 * whose subscriptions join the presenter's disposables.
 */
package app.mvp;

import android.content.Context;

import app.model.ImageItem;

import app.util.Extensions;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public final class FileListPresenter extends BasePresenter<FileListView> {
    public Context context;

    public FileListPresenter(Context context, FileListView mvpView) {
        super(mvpView);
        this.context = context;
    }

    /**
     * Saves the images into the recovery folder and shows their count.
     */
    public final void saveImages(List<ImageItem> imageList) {
        ArrayList images = new ArrayList<>();
        // concatMap subscribes to one per-image observable at a time, so results arrive in the
        // source list's order, which ImageCollector relies on to spot the last image.
        Observable observable = Observable.fromIterable(imageList).concatMap(new ImageSaverMapper(this));
        Disposable disposable = Extensions.ioToMain(observable).subscribe(new ImageCollector(this, images, imageList));
        getDisposables().add(disposable);
    }

    public final Context getContext() {
        return context;
    }
}
