/*
 * Click handler for a preview row's checkbox: it copies the box's new checked state into the bound
 * ImageItem, so the adapter's selection queries see it, then shows or hides the row's overlay to
 * match.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.CheckBox;

import app.ui.ids.ViewIds;

import app.model.ImageItem;

import kotlin.jvm.internal.Intrinsics;

public final class CheckClickListener implements View.OnClickListener {
    public final ImagePreviewAdapter.PreviewViewHolder holder;
    public final ImageItem item;

    public CheckClickListener(ImagePreviewAdapter.PreviewViewHolder holder, ImageItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        CheckBox clickedBox = this.holder.itemView.findViewById(ViewIds.checkbox);
        Intrinsics.checkExpressionValueIsNotNull(clickedBox, "itemView.checkbox");
        // The checkbox has already toggled itself when its click listener runs, so isChecked gives
        // the state the user just chose.
        this.item.checked = clickedBox.isChecked();
        CheckBox checkbox = this.holder.itemView.findViewById(ViewIds.checkbox);
        Intrinsics.checkExpressionValueIsNotNull(checkbox, "itemView.checkbox");
        ImagePreviewAdapter.PreviewViewHolder.applyChecked(this.holder, checkbox.isChecked());
    }
}
