/*
 * Acts as the adapter's item-click callback, opening an ImageViewerFragment over the whole item
 * list at the tapped position.
 */
package app.ui.editor;

import app.ui.adapter.ImagePreviewAdapter;

import com.cynelin.photorecovery.ui.fragment.ImageViewerFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class OpenImageViewerAction extends Lambda<Unit> implements Function2<Integer, ImagePreviewAdapter.PreviewViewHolder, Unit> {
    public final MainFragment fragment;

    public OpenImageViewerAction(MainFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Integer position, ImagePreviewAdapter.PreviewViewHolder holder) {
        ImageViewerFragment viewer = ImageViewerFragment.newInstance(MainFragment.getAdapter(this.fragment).getItems());
        viewer.position = position;
        this.fragment.start(viewer);
        return Unit.INSTANCE;
    }
}
