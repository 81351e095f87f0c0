/*
 * Adapter for the full-screen viewer, working on the list passed to its constructor. Every row
 * inflates the viewer layout and loads the item's path through Glide into a PhotoView. It has no
 * selection state and no click callbacks.
 */
package app.ui.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;

import app.ui.ids.ViewIds;

import app.model.ImageItem;

import com.cynelin.photorecovery.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.github.chrisbanes.photoview.PhotoView;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ImageViewerAdapter extends BaseItemAdapter<ImageItem> {
    @Override
    public int getLayoutId() {
        return R.layout.item_image_viewer;
    }

    @NonNull
    @Override
    public BaseViewHolder<ImageItem> createViewHolder(@NonNull View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        return new ViewerViewHolder(view);
    }

    public ImageViewerAdapter(@NonNull ArrayList<ImageItem> imageList) {
        super(imageList);
        Intrinsics.checkParameterIsNotNull(imageList, "imageList");
    }

    public final class ViewerViewHolder extends BaseViewHolder<ImageItem> {

        @Override
        public void bind(@NonNull ImageItem item) {
            Intrinsics.checkParameterIsNotNull(item, "item");
            View holderView = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(holderView, "itemView");
            // The request is tied to the row's context; loading into the same recycled view
            // replaces any earlier request for that view.
            RequestBuilder<Drawable> request = Glide.with(holderView.getContext()).load(item.path);
            request.into((PhotoView)holderView.findViewById(ViewIds.imageView));
        }

        public ViewerViewHolder(@NonNull View itemView) {
            super(itemView);
            Intrinsics.checkParameterIsNotNull(itemView, "itemView");
        }
    }
}
