/*
 * Row-tap handler for the preview list. It forwards the position captured at bind time and the
 * holder to the adapter's onItemClick, which it reads at click time, so a callback set after
 * binding still receives taps.
 */
package app.ui.adapter;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemClickListener implements View.OnClickListener {
    public final ImagePreviewAdapter.PreviewViewHolder holder;
    public final int position;

    public ItemClickListener(ImagePreviewAdapter.PreviewViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        Function2<? super Integer, ? super ImagePreviewAdapter.PreviewViewHolder, Unit> onItemClick = this.holder.adapter.onItemClick;
        // With no callback set, the tap is ignored.
        if (onItemClick != null) {
            onItemClick.invoke(position, holder);
        }

    }
}
