/*
 * Handles the full-screen viewer's toolbar menu, acting on the image at the fragment's current
 * position. Delete and save ask for confirmation through ConfirmDialogs with a count of one, each
 * passing an ImageListAction built with 1 for delete and 0 for save. Edit opens
 * PhotoEditorActivity with the image path. Info shows a details dialog filled from the item, plus
 * an asynchronous Glide bitmap load. Every click is reported as handled.
 */
package app.ui.editor;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import app.dialog.ConfirmDialogs;
import app.dialog.ImageLoadCallback;
import app.model.ImageItem;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;
import com.cynelin.photorecovery.R;
import com.cynelin.photorecovery.ui.activity.PhotoEditorActivity;
import com.cynelin.photorecovery.ui.fragment.ImageViewerFragment;
import com.bumptech.glide.Glide;

import unnamed.ImageListAction;

import kotlin.jvm.internal.Intrinsics;

import org.apache.commons.io.FilenameUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class ViewerMenuListener implements Toolbar.OnMenuItemClickListener {
    public final ImageViewerFragment fragment;

    public ViewerMenuListener(ImageViewerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem it) {
        int position = fragment.position;
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        switch(it.getItemId()) {
            case R.id.action_delete: {
                FragmentActivity deleteActivity = ImageViewerFragment.getHostActivity(this.fragment);
                Intrinsics.checkExpressionValueIsNotNull(deleteActivity, "_mActivity");
                ConfirmDialogs.confirmDelete(deleteActivity, 1, new ImageListAction(1, this));
                break;
            }
            case R.id.action_edit_image: {
                Intent intent = new Intent(ImageViewerFragment.getHostActivity(this.fragment), PhotoEditorActivity.class);
                // The path travels under the key IMAGE_URL, so the receiving activity has to read
                // that same key.
                intent.putExtra("IMAGE_URL", this.fragment.getImageList().get(this.fragment.position).path);
                fragment.startActivity(intent, null);
                break;
            }
            case R.id.action_save_file: {
                FragmentActivity saveActivity = ImageViewerFragment.getHostActivity(fragment);
                Intrinsics.checkExpressionValueIsNotNull(saveActivity, "_mActivity");
                ConfirmDialogs.confirmSave(saveActivity, 1, new ImageListAction(0, this));
                break;
            }
            case R.id.action_show_info: {

                Context mContext = ImageViewerFragment.getHostActivity(fragment);
                Intrinsics.checkExpressionValueIsNotNull(mContext, "_mActivity");

                // This lookup sits before the try, so an out-of-range position is not caught by
                // the handler below.
                ImageItem item = fragment.getImageList().get(fragment.position);
                Intrinsics.checkExpressionValueIsNotNull(item, "imageList[position]");
                try {
                    MaterialDialog dialog = new MaterialDialog(mContext, MaterialDialog.getDEFAULT_BEHAVIOR());
                    dialog.title(Integer.valueOf(R.string.details), null);
                    DialogCustomViewExtKt.customView(dialog, Integer.valueOf(R.layout.dialog_image_detail), null, true, false, false, false);
                    dialog.positiveButton(Integer.valueOf(R.string.ok), null, null);
                    // The fields are filled after show, through getCustomView, which returns the
                    // layout inflated from dialog_image_detail.
                    dialog.show();
                    View customView = DialogCustomViewExtKt.getCustomView(dialog);

                    View found = customView.findViewById(R.id.date);
                    Intrinsics.checkExpressionValueIsNotNull(found, "customView.findViewById(R.id.date)");
                    TextView dateView = (TextView)found;
                    found = customView.findViewById(R.id.title);
                    Intrinsics.checkExpressionValueIsNotNull(found, "customView.findViewById(R.id.title)");
                    TextView titleView = (TextView)found;
                    found = customView.findViewById(R.id.fileSize);
                    Intrinsics.checkExpressionValueIsNotNull(found, "customView.findViewById(R.id.fileSize)");
                    TextView sizeView = (TextView)found;
                    found = customView.findViewById(R.id.resolution);
                    Intrinsics.checkExpressionValueIsNotNull(found, "customView.findViewById(R.id.resolution)");
                    TextView resolutionView = (TextView)found;
                    found = customView.findViewById(R.id.filePath);
                    Intrinsics.checkExpressionValueIsNotNull(found, "customView.findViewById(R.id.filePath)");
                    TextView pathView = (TextView)found;
                    // Same dd/MM/yyyy HH:mm pattern and default time zone as the preview list, so
                    // both screens print a file's date the same way.
                    long dateMillis = item.dateMillis;
                    Date date = new Date(dateMillis);
                    SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.US);
                    String formattedDate = format.format(date);
                    Intrinsics.checkExpressionValueIsNotNull(formattedDate, "format.format(date)");
                    dateView.setText(formattedDate);
                    // getName keeps only the part after the last path separator; for example
                    // /sdcard/a/b.jpg gives b.jpg.
                    titleView.setText(FilenameUtils.getName(item.path));
                    sizeView.setText(item.formatSize());
                    pathView.setText(item.path);
                    // The load uses the application context, so it is not tied to this fragment's
                    // lifecycle; the resolution text is filled in later by the target passed to
                    // into, after the dialog is already visible.
                    Glide.with(mContext.getApplicationContext()).asBitmap().load(item.path).into(new ImageLoadCallback(resolutionView));
                } catch (Exception e) {
                    // Any exception while building or filling the dialog is printed and swallowed,
                    // and the click still counts as handled.
                    e.printStackTrace();
                }
                break;
            }
            default:
                break;
        }

        return true;
    }
}
