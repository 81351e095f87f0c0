/*
 * When invoked as a no-argument function, passes the adapter's selected items to the presenter's
 * saveImages. The selection is read at call time, not when the save was requested.
 */
package app.ui.editor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SaveSelectedAction extends Lambda<Unit> implements Function0<Unit> {
    public final MainFragment fragment;

    public SaveSelectedAction(MainFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        MainFragment.getPresenter(this.fragment).saveImages(MainFragment.getAdapter(this.fragment).getSelectedItems());
        return Unit.INSTANCE;
    }
}
