/*
 * Function0 that EditorMenuListener hands to the save dialog's OK button. It builds a target file
 * name from the current time, stores the file on the fragment, and, if the source image still
 * exists, asks the crop view to write the cropped image there asynchronously. Completion comes
 * back through CropCompleteListener.
 */
package app.ui.editor;

import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import app.ui.ids.ViewIds;
import app.glide.RecoveryFolder;

import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Picks a timestamped target file in the recovery folder and saves the cropped image there.
public final class SaveFilePathLambda extends Lambda implements Function0 {
    public SaveFilePathLambda(EditorMenuListener owner) {
        super(0);
        this.owner = owner;
    }

    public final EditorMenuListener owner;

    @Override
    public Object invoke() {
        FragmentActivity activity = PhotoEditorFragment.getHostActivity(owner.fragment);
        Intrinsics.checkExpressionValueIsNotNull(activity, "_mActivity");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US);
        // The pattern yyyyMMdd_HHmmss gives one name per second, so two saves within the same
        // second get the same file; savedFile is replaced even when nothing is saved afterwards.
        owner.fragment.savedFile = new File(RecoveryFolder.getRecoveryFolder(activity) + '/' + sdf.format(new Date()) + ".jpg");
        // If the source file is gone, no save starts and no crop completion arrives.
        if ((new File(owner.fragment.imageUrl)).exists()) {
            CropImageView cropImageView = (CropImageView)owner.fragment.findCachedView(ViewIds.cropImageView);
            Uri savedUri = Uri.fromFile(owner.fragment.savedFile);
            cropImageView.saveCroppedImageAsync(savedUri);
            // Both branches return Unit.INSTANCE, the value a Kotlin Function0 of Unit must
            // return.
            return Unit.INSTANCE;
        } else {
            return Unit.INSTANCE;
        }
    }
}
