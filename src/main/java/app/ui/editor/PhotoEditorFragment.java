/*
 * Fragment that edits one image file in a crop view. The file path arrives as a fragment argument,
 * the toolbar gets back navigation and the editor menu, and the image loads into the crop view
 * with its crop frame hidden. Saving runs asynchronously: SaveFilePathLambda sets savedFile and
 * starts the crop save, and CropCompleteListener routes the result to handleCropResult, which on
 * success asks the media scanner to index savedFile. Views are looked up through findCachedView,
 * whose cache is cleared in onDestroyView.
 */
package app.ui.editor;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import app.ui.ids.ViewIds;

import com.cynelin.photorecovery.R;
import com.theartofdev.edmodo.cropper.CropImageView;

import kotlin.jvm.internal.Intrinsics;

import me.yokeyword.fragmentation.SupportFragment;

import java.io.File;
import java.util.HashMap;

public final class PhotoEditorFragment extends SupportFragment {
    /**
     * Path of the file being edited; it is the empty string when the argument is missing.
     */
    public String imageUrl;
    /**
     * Target of the latest save; it is set before each save starts and read when the crop result
     * arrives.
     */
    public File savedFile;
    /**
     * Maps a view id to its looked-up view, so repeated toolbar and crop view accesses skip
     * findViewById.
     */
    public HashMap viewCache;

    /**
     * The url is stored under ARG_IMAGE_URL in the arguments, which survive fragment recreation;
     * onViewCreated reads it back.
     */
    public static final PhotoEditorFragment newInstance(String url) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Bundle args = new Bundle();
        args.putString("ARG_IMAGE_URL", url);
        PhotoEditorFragment fragment = new PhotoEditorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing drops references to the destroyed view hierarchy, so a new view starts with an
        // empty cache instead of stale views.
        if (viewCache != null) {
            viewCache.clear();
        }

    }

    @Override
    public void onViewCreated( View view,  Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Toolbar toolbar = (Toolbar) findCachedView(ViewIds.toolbar);
        Intrinsics.checkExpressionValueIsNotNull(toolbar, "toolbar");
        toolbar.setTitle(this.getString(R.string.edit_image));
        ((Toolbar) findCachedView(ViewIds.toolbar)).setNavigationIcon(R.drawable.ic_back);
        ((Toolbar) findCachedView(ViewIds.toolbar)).setNavigationOnClickListener(new PhotoEditorClickListener(this));
        ((Toolbar) findCachedView(ViewIds.toolbar)).inflateMenu(R.menu.menu_photo_editor);
        ((Toolbar) findCachedView(ViewIds.toolbar)).setOnMenuItemClickListener(new EditorMenuListener(this));


        Bundle args = this.getArguments();
        String argUrl;
        if (args != null) {
            argUrl = args.getString("ARG_IMAGE_URL");
        } else {
            argUrl = null;
        }

        imageUrl = argUrl != null ? argUrl : "";
        // The load is skipped when savedInstanceState is non-null, so a restore does not start a
        // second asynchronous load.
        if (savedInstanceState == null) {
            CropImageView cropView = (CropImageView)this.findCachedView(ViewIds.cropImageView);
            Uri imageUri = Uri.fromFile(new File(imageUrl));
            cropView.setImageUriAsync(imageUri);
        }

        CropImageView cropImageView = (CropImageView)this.findCachedView(ViewIds.cropImageView);
        Intrinsics.checkExpressionValueIsNotNull(cropImageView, "cropImageView");
        // With the crop frame hidden, the view shows the whole image without crop handles.
        cropImageView.setShowCropOverlay(false);
        ((CropImageView)this.findCachedView(ViewIds.cropImageView)).setOnCropImageCompleteListener(new CropCompleteListener(this));
    }

    /**
     * Exposes _mActivity, the host activity that SupportFragment keeps, to the listeners in this
     * package.
     */
    public static final FragmentActivity getHostActivity(PhotoEditorFragment fragment) {
        return fragment._mActivity;
    }

    public static final void forwardCropResult(PhotoEditorFragment fragment, CropImageView.CropResult cropResult) {
        fragment.handleCropResult(cropResult);
    }

    public final void handleCropResult(CropImageView.CropResult cropResult) {
        // An error takes precedence over a result Uri; it is logged under the tag AIC and its
        // message is shown in a long toast.
        if (cropResult.getError() != null) {
            Log.e("AIC", "Failed to crop image", cropResult.getError());
            Toast.makeText(this.getActivity(), "Image crop failed: " + cropResult.getError().getMessage(), Toast.LENGTH_LONG).show();
        } else if (cropResult.getUri() != null) {
            // A non-null result Uri counts as success; savedFile must already be set, which
            // SaveFilePathLambda does before it starts the save.
            MediaScannerConnection.scanFile(this.getContext(), new String[]{savedFile.getAbsolutePath()}, null, new SaveScanListener(this));
        }

    }

    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_crop_image, container, false);
    }

    /**
     * The cache is created on first use. A miss searches under getView and stores the result.
     * Before the view exists, or after it is gone, this returns null without caching. An id that
     * is not found is stored as null, which reads as a miss, so it is searched again on the next
     * call.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View cached = (View)this.viewCache.get(id);
        if (cached == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            cached = root.findViewById(id);
            this.viewCache.put(id, cached);
        }

        return cached;
    }
}
