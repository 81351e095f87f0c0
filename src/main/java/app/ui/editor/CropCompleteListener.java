/*
 * Passes the crop view's completion callback on to the editor fragment, so every finished
 * asynchronous crop-and-save, successful or failed, reaches handleCropResult.
 */
package app.ui.editor;

import com.theartofdev.edmodo.cropper.CropImageView;

public final class CropCompleteListener implements CropImageView.OnCropImageCompleteListener {
    public final PhotoEditorFragment fragment;

    public CropCompleteListener(PhotoEditorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCropImageComplete(CropImageView view, CropImageView.CropResult cropResult) {
        fragment.handleCropResult(cropResult);
    }
}
