/*
 * Handles the editor toolbar menu. Rotate and flip act directly on the crop view. Done opens a
 * confirmation dialog whose OK button runs SaveFilePathLambda, which writes the cropped image to a
 * new file. Every click is reported as handled.
 */
package app.ui.editor;

import android.graphics.drawable.Drawable;
import android.view.MenuItem;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.FragmentActivity;

import app.ui.ids.ViewIds;

import app.dialog.SaveConfirmListener;

import com.afollestad.materialdialogs.MaterialDialog;
import com.cynelin.photorecovery.R;
import com.theartofdev.edmodo.cropper.CropImageView;

import kotlin.jvm.internal.Intrinsics;

public final class EditorMenuListener implements Toolbar.OnMenuItemClickListener {

    public final PhotoEditorFragment fragment;

    public EditorMenuListener(PhotoEditorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem it) {
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        int itemId = it.getItemId();
        switch(itemId) {
            // Each rotate tap adds another 90 degrees, so four taps bring the image back to its
            // starting orientation.
            case R.id.action_rotate:
                ((CropImageView)this.fragment.findCachedView(ViewIds.cropImageView)).rotateImage(90);
                break;
            case R.id.action_done:
                FragmentActivity activity = PhotoEditorFragment.getHostActivity(fragment);
                Intrinsics.checkExpressionValueIsNotNull(activity, "_mActivity");
                SaveFilePathLambda saveAction = new SaveFilePathLambda(this);

                // mutate comes before tinting so that the black tint does not change the drawable
                // state shared with other users of the same resource.
                Drawable viewableDrawable = AppCompatResources.getDrawable(activity, R.drawable.ic_save_white);
                // The icon may be null, and the null check lets the dialog still be built without
                // a tinted icon.
                if (viewableDrawable != null) {
                    DrawableCompat.setTint(viewableDrawable.mutate(), ContextCompat.getColor(activity, R.color.black));
                }
                MaterialDialog dialog = new MaterialDialog(activity, MaterialDialog.getDEFAULT_BEHAVIOR());
                dialog.title(Integer.valueOf(R.string.save_image), null);
                dialog.icon(null, viewableDrawable);
                dialog.message(Integer.valueOf(R.string.confirm_recover), null, null);
                dialog.message(Integer.valueOf(R.string.save_image_confirm), null, null);
                // The save action runs only when the user confirms with OK.
                dialog.positiveButton(Integer.valueOf(R.string.ok), null, new SaveConfirmListener(viewableDrawable, saveAction));
                dialog.negativeButton(Integer.valueOf(R.string.cancel), null, null);
                dialog.show();
                break;
            case R.id.main_action_flip:
                ((CropImageView)this.fragment.findCachedView(ViewIds.cropImageView)).flipImageHorizontally();
        }

        // Also returns true for ids that no case matches, so every menu click is consumed here.
        return true;
    }
}
