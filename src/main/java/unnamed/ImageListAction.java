/*
 * A menu action on the image currently shown in a viewer fragment. Each branch looks up the
 * fragment's presenter, takes the ImageItem from the fragment's image list at the fragment's
 * position, and builds a pipeline. Kind 0 builds its pipeline from ImageSaver.save, and kind 1
 * builds it from Observable.create with an ImageDeleteOnSubscribe. Both pipelines go through
 * Extensions.ioToMain and are subscribed with success and error consumers bound to the presenter.
 * The subscription is added to the presenter's CompositeDisposable, so it can be disposed together
 * with the presenter's other work.
 */
package unnamed;

import android.content.Context;

import app.util.Extensions;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import app.data.ImageDeleteOnSubscribe;
import app.data.ImageSaver;
import app.model.ImageItem;

import app.mvp.DeleteErrorConsumer;
import app.mvp.DeleteSuccessConsumer;
import app.mvp.ImagePresenter;
import app.mvp.SaveErrorConsumer;
import app.mvp.SaveSuccessConsumer;
import app.ui.editor.ViewerMenuListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImageListAction extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        ImagePresenter presenter;
        Object obj;
        ImageItem imageItem;
        CompositeDisposable disposables;
        Observable observable;
        // kind 0 saves the current image into the recovery folder, kind 1 deletes it.
        switch (this.kind) {
            case 0:
                // owner is cast to ViewerMenuListener on every access, so it must be that type for
                // either kind.
                presenter = ((ViewerMenuListener)this.owner).fragment.getPresenter();
                obj = ((ViewerMenuListener)this.owner).fragment.getImageList().get(((ViewerMenuListener)this.owner).fragment.position);
                // A null entry at the current position raises an exception before any save starts.
                Intrinsics.checkExpressionValueIsNotNull(obj, "imageList[position]");
                imageItem = (ImageItem) obj;
                disposables = presenter.getDisposables();
                // The presenter's context is passed on here without the null check that the delete
                // branch makes.
                disposables.add(Extensions.ioToMain(new ImageSaver().save(presenter.context, imageItem)).subscribe(new SaveSuccessConsumer(presenter), new SaveErrorConsumer(presenter)));
                return Unit.INSTANCE;
            case 1:
                presenter = ((ViewerMenuListener)this.owner).fragment.getPresenter();
                obj = ((ViewerMenuListener)this.owner).fragment.getImageList().get(((ViewerMenuListener)this.owner).fragment.position);
                Intrinsics.checkExpressionValueIsNotNull(obj, "imageList[position]");
                imageItem = (ImageItem) obj;
                disposables = presenter.getDisposables();
                Context context = presenter.context;
                // The delete branch needs a context. When it is null, the checkParameterIsNotNull
                // call that follows throws instead of returning.
                if (context != null) {
                    observable = Observable.create(new ImageDeleteOnSubscribe(imageItem, context));
                    Intrinsics.checkExpressionValueIsNotNull(observable, "Observable.create { emit\u2026)\n            }\n        }");
                    // The success consumer also receives the deleted item, so the presenter knows
                    // which entry went away.
                    disposables.add(Extensions.ioToMain(observable).subscribe(new DeleteSuccessConsumer(presenter, imageItem), new DeleteErrorConsumer(presenter)));
                    return Unit.INSTANCE;
                }
                Intrinsics.checkParameterIsNotNull(context, "context");
                throw null;
        }
        // Reached only for an unknown kind, and throws a NullPointerException.
        throw null;
    }

    /**
     * Arity 0 matches the no-argument invoke.
     */
    public ImageListAction(int kind, Object owner) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    public final int kind;
    public final Object owner;
}
