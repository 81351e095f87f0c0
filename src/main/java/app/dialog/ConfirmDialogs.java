/*
 * Builds a two-button dialog whose title and message come from string resources, with the count
 * formatted into the message. OK hands the action to SaveConfirmListener, which runs it, and
 * Cancel has no callback.
 */
package app.dialog;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.cynelin.photorecovery.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Asks before deleting or saving images; OK runs the action, Cancel does nothing.
 */
public final class ConfirmDialogs {

    public static void confirmDelete(Context context, int count, Function0<Unit> action) {
        show(context, R.string.delete_files, context.getString(R.string.delete_files_confirm, count), action);
    }

    public static void confirmSave(Context context, int count, Function0<Unit> action) {
        show(context, R.string.save_files, context.getString(R.string.save_files_confirm, count), action);
    }

    private static void show(Context context, int title, String message, Function0<Unit> action) {
        MaterialDialog dialog = new MaterialDialog(context, MaterialDialog.getDEFAULT_BEHAVIOR());
        // Each of these Kotlin dialog calls takes both a resource id and a literal text, and Java
        // must pass every argument, so the one not used is null.
        dialog.title(Integer.valueOf(title), null);
        dialog.message(null, message, null);
        dialog.positiveButton(Integer.valueOf(R.string.ok), null, new SaveConfirmListener(null, action));
        dialog.negativeButton(Integer.valueOf(R.string.cancel), null, null);
        dialog.show();
    }
}
