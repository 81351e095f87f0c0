package unnamed;

import android.widget.EditText;

import b.t.Q;

import f.e.b.j;

public final class EditTextAction extends j implements f.e.a.b_2 {
    @Override
    public final Object a(Object obj) {
        // kind 0 passes the dialog text to a callback; kind 1 moves the cursor to the end of the
        // payload text.
        switch (this.kind) {
            case 0:
                // A null dialog argument is reported as "it" and then throws.
                if (((c.a.a.b_2) obj) == null) {
                    f.e.b.i_2.a("it");
                    throw null;
                } else {
                    f.e.a.c_2 callback = (f.e.a.c_2) this.payload;
                    c.a.a.b_2 dialog = (c.a.a.b_2) this.view;
                    EditText editText = Q.b(dialog);
                    Object text = editText.getText();
                    String str = "";
                    // A null getText result is replaced by an empty string, so the callback always
                    // receives a non-null text.
                    if (text == null) {
                        text = str;
                    }
                    callback.a(dialog, text);
                    return f.h_2.a;
                }
            case 1:
                if (((c.a.a.b_2) obj) == null) {
                    f.e.b.i_2.a("it");
                    throw null;
                } else {
                    ((EditText) this.view).setSelection(((CharSequence) this.payload).length());
                    return f.h_2.a;
                }
        }
        // Kinds other than 0 and 1 throw.
        throw null;
    }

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
