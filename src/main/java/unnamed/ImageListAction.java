package unnamed;

import android.content.Context;

import b.t.Q;

import app.data.ImageSaveObservable;
import app.data.ThumbnailLoader;
import app.model.ImageItem;

import app.mvp.DeleteErrorConsumer;
import app.mvp.DeleteSuccessConsumer;
import app.mvp.ImagePresenter;
import app.mvp.SaveErrorConsumer;
import app.mvp.SaveSuccessConsumer;
import app.ui.editor.ViewerMenuListener;

import f.e.b.j;

public final class ImageListAction extends j implements f.e.a.a_2 {
    @Override
    public final Object b() {
        ImagePresenter presenter;
        Object obj;
        ImageItem imageItem;
        e.a.b.a_2 disposables;
        e.a.b_2 observable;
        // kind 0 runs the thumbnail loader on the current image, kind 1 runs the image save
        // observable on it.
        switch (this.kind) {
            case 0:
                presenter = ((ViewerMenuListener)this.owner).fragment.getPresenter();
                // The item comes from the fragment's list at its current position, so that
                // position must be a valid index.
                obj = ((ViewerMenuListener)this.owner).fragment.getImageList().get(((ViewerMenuListener)this.owner).fragment.position);
                f.e.b.i_2.a(obj, "imageList[position]");
                imageItem = (ImageItem) obj;
                disposables = presenter.getDisposables();
                // Adding the subscription to the presenter's disposables ties its lifetime to the
                // presenter.
                disposables.b(Q.a(new ThumbnailLoader().a(presenter.context, imageItem)).a(new SaveSuccessConsumer(presenter), new SaveErrorConsumer(presenter)));
                return f.h_2.a;
            case 1:
                presenter = ((ViewerMenuListener)this.owner).fragment.getPresenter();
                obj = ((ViewerMenuListener)this.owner).fragment.getImageList().get(((ViewerMenuListener)this.owner).fragment.position);
                f.e.b.i_2.a(obj, "imageList[position]");
                imageItem = (ImageItem) obj;
                disposables = presenter.getDisposables();
                Context context = presenter.context;
                // A null presenter context is reported as a null "context" before any work starts.
                if (context != null) {
                    observable = e.a.b_2.a(new ImageSaveObservable(imageItem, context));
                    f.e.b.i_2.a(observable, "Observable.create { emit\u2026)\n            }\n        }");
                    // The delete consumers receive the item so the success path knows which image
                    // it handled.
                    disposables.b(Q.a(observable).a(new DeleteSuccessConsumer(presenter, imageItem), new DeleteErrorConsumer(presenter)));
                    return f.h_2.a;
                }
                f.e.b.i_2.a("context");
                throw null;
        }
        // Kinds other than 0 and 1 throw.
        throw null;
    }

    public ImageListAction(int kind, Object owner) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    public final int kind;
    public final Object owner;
}
