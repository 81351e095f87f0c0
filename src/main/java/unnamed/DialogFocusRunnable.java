/*
 * A Runnable that calls requestFocus on a DialogActionButton held as an untyped view. Kinds 0 and
 * 1 do the same thing, and any other kind throws a NullPointerException.
 */
package unnamed;

import com.afollestad.materialdialogs.internal.button.DialogActionButton;

public final class DialogFocusRunnable implements Runnable {
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((DialogActionButton)this.view).requestFocus();
                return;
            case 1:
                ((DialogActionButton)this.view).requestFocus();
                return;
        }
        throw null;
    }

    public DialogFocusRunnable(int kind, Object view) {
        this.kind = kind;
        this.view = view;
    }

    public final int kind;
    /**
     * Cast to DialogActionButton only when run, so a wrong type fails at that point and not at
     * construction.
     */
    public final Object view;
}
