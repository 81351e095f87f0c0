/*
 * Adapts a no-argument Kotlin action to the one-argument button callback that the dialog takes,
 * ignoring the dialog it is given.
 */
package app.dialog;

import android.graphics.drawable.Drawable;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * OK handler of a confirmation dialog: runs the confirmed action.
 */
public final class SaveConfirmListener extends Lambda<Unit> implements Function1<MaterialDialog, Unit> {
    public final Drawable icon;
    public final Function0 action;

    public SaveConfirmListener(Drawable icon, Function0 action) {
        // Arity 1 matches Function1, and invoke returns Unit.INSTANCE, the value Kotlin callers
        // expect from a Unit function.
        super(1);
        this.icon = icon;
        this.action = action;
    }

    @Override
    public Unit invoke(MaterialDialog dialog) {
        action.invoke();
        return Unit.INSTANCE;
    }
}
