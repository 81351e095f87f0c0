/*
 * Success handler for an image delete: it toasts, removes the current image from the viewer's
 * list, keeps the page position in range, refreshes the adapter and posts a FileDeletedEvent on
 * the default EventBus.
 */
package app.mvp;

import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.event.FileDeletedEvent;
import app.model.ImageItem;

import com.cynelin.photorecovery.R;
import com.cynelin.photorecovery.ui.fragment.ImageViewerFragment;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public final class DeleteSuccessConsumer implements Consumer<ImageItem> {
    public final ImagePresenter presenter;
    public final ImageItem image;

    public DeleteSuccessConsumer(ImagePresenter presenter, ImageItem image) {
        this.presenter = presenter;
        this.image = image;
    }

    @Override
    public void accept(ImageItem deletedImage) {
        ImageViewer view = presenter.view;
        if (view != null) {
            ImageViewerFragment fragment = (ImageViewerFragment) view;
            Toast.makeText(ImageViewerFragment.getHostActivity(fragment), fragment.getString(R.string.delete_file_success), Toast.LENGTH_SHORT).show();
            // Drop the deleted image from the pager and refresh it
            ArrayList<ImageItem> imageList = fragment.imageList;
            imageList.remove(fragment.position);
            // After the last image, the pager shows the new last one
            fragment.position = Math.min(fragment.position, imageList.size() - 1);
            RecyclerView.Adapter adapter = fragment.adapter;
            adapter.notifyDataSetChanged();
            // The event carries the image given to the constructor, not the item this consumer
            // received.
            EventBus.getDefault().post(new FileDeletedEvent(image));
        }
    }
}
