/*
 * A dialog callback whose behaviour depends on kind. Kind 0 reads the input field of the
 * MaterialDialog held in view and passes the dialog and its text to the Function2 in payload. Kind
 * 1 moves the cursor of the EditText held in view to the length of the CharSequence in payload.
 * The dialog argument must be non-null, but neither branch reads it.
 */
package unnamed;

import android.widget.EditText;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.input.DialogInputExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EditTextAction extends Lambda implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                if (((MaterialDialog) obj) == null) {
                    Intrinsics.checkParameterIsNotNull(obj, "it");
                    throw null;
                } else {
                    Function2 callback = (Function2) this.payload;
                    MaterialDialog dialog = (MaterialDialog) this.view;
                    EditText editText = DialogInputExtKt.getInputField(dialog);
                    Object text = editText.getText();
                    String str = "";
                    // A null text from the field becomes the empty string, so the callback never
                    // receives null.
                    if (text == null) {
                        text = str;
                    }
                    // The dialog passed on is the one captured in view, not the invoke argument.
                    callback.invoke(dialog, text);
                    return Unit.INSTANCE;
                }
            case 1:
                // Example: with payload "abc" the selection is set at 3, which places the cursor
                // after the last character.
                if (((MaterialDialog) obj) == null) {
                    Intrinsics.checkParameterIsNotNull(obj, "it");
                    throw null;
                } else {
                    ((EditText) this.view).setSelection(((CharSequence) this.payload).length());
                    return Unit.INSTANCE;
                }
        }
        throw null;
    }

    /**
     * view and payload are cast separately in each branch, so their types must match the chosen
     * kind.
     */
    public EditTextAction(int kind, Object view, Object payload) {
        super(1);
        this.kind = kind;
        this.view = view;
        this.payload = payload;
    }

    public final int kind;
    public final Object payload;
    public final Object view;
}
