/*
 * Image viewer presenter that keeps a context, which SaveErrorConsumer uses to load message
 * strings.
 */
package app.mvp;

import android.content.Context;

public final class ImagePresenter extends BasePresenter<ImageViewer> {
    public Context context;

    public ImagePresenter(Context context, ImageViewer mvpView) {
        super(mvpView);
        this.context = context;
    }
}
