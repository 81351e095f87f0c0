package app.mvp

import io.reactivex.disposables.CompositeDisposable

/**
 * This class provides an view and disposable instance of {@link CompositeDisposable} lazily to
 * {@link BasePresenter} sub classes.
 */
open class BasePresenter<T : MvpView>(mMvpView: T) {
    /**
     * Cleared to null when the fragment's view is destroyed, so code reaching it afterwards must
     * handle null.
     */
    @JvmField
    var view: T? = mMvpView
    @JvmField
    var disposables: CompositeDisposable? = null

    /**
     * Get CompositeDisposable instance
     *
     * @return @NotNull CompositeDisposable instance.
     */
    fun getDisposables(): CompositeDisposable {
        // Init disposables instance in lazy matter
        if (disposables == null) {
            disposables = CompositeDisposable()
        }
        // The cast cannot fail, as the field was just set when it was null; this is not
        // synchronized.
        return disposables as CompositeDisposable
    }
}
