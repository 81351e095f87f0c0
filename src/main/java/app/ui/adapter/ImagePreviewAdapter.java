/*
 * Adapter for a list of image previews with multi-selection. Each row shows a Glide-loaded
 * thumbnail, the file date, the formatted size and a checkbox. The selection state lives in
 * ImageItem.checked, not in the view, so every bind rebuilds a recycled row from its item. Row
 * taps go through ItemClickListener to the optional onItemClick callback, and checkbox taps go
 * through CheckClickListener. getSelectedItems and clearSelection read or reset the checked flags
 * across the whole list.
 */
package app.ui.adapter;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;

import app.ui.ids.ViewIds;
import app.glide.GlideRequest;
import app.glide.GlideRequests;

import app.model.ImageItem;

import com.cynelin.photorecovery.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public final class ImagePreviewAdapter extends BaseItemAdapter<ImageItem> {
    /**
     * Optional tap callback that receives the row's bind-time position and its holder; while it is
     * null, row taps do nothing.
     */
    public Function2<? super Integer, ? super PreviewViewHolder, Unit> onItemClick;

    @NonNull
    @Override
    public BaseViewHolder<ImageItem> createViewHolder(@NonNull View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        return new PreviewViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_image_preview;
    }

    @NonNull
    public final ArrayList<ImageItem> getSelectedItems() {
        // The result is a new list in adapter order, empty when nothing is checked; for example
        // items A checked, B unchecked, C checked give [A, C].
        ArrayList<ImageItem> selected = new ArrayList<>();
        for (ImageItem it : this.items) {
            if (it.checked) {
                selected.add(it);
            }
        }
        return selected;
    }

    /**
     * Unchecks every item, then redraws all rows so recycled checkboxes and overlays refresh; the
     * notify happens even when nothing was checked.
     */
    public final void clearSelection() {
        for (ImageItem it : this.items) {
            if (it.checked) {
                it.checked = false;
            }
        }
        this.notifyDataSetChanged();
    }

    public ImagePreviewAdapter() {
        // Starts with an empty list that the adapter owns; getItems exposes it.
        super(new ArrayList<>());
    }

    public final class PreviewViewHolder extends BaseViewHolder<ImageItem> {
        /**
         * Reference to the enclosing adapter, so listeners that hold only a holder, such as
         * ItemClickListener, can reach onItemClick.
         */
        final ImagePreviewAdapter adapter = ImagePreviewAdapter.this;

        @Override
        public void bind(@NonNull ImageItem item) {
            Intrinsics.checkParameterIsNotNull(item, "item");
            // The position is captured at bind time and kept by the listener; if rows move or are
            // removed without a rebind, taps report the old position.
            int currentIndex = this.getAdapterPosition();
            // Both listeners are replaced on every bind, so a recycled view never keeps a listener
            // that points to its previous item.
            this.itemView.setOnClickListener(new ItemClickListener(this, currentIndex));
            this.itemView.findViewById(ViewIds.checkbox).setOnClickListener(new CheckClickListener(this, item));
            AppCompatCheckBox tintedBox = this.itemView.findViewById(ViewIds.checkbox);
            Intrinsics.checkExpressionValueIsNotNull(tintedBox, "itemView.checkbox");
            // The negated state_checked entry matches unchecked boxes; ColorStateList uses the
            // first matching entry, so unchecked boxes are tinted white and checked ones light
            // blue.
            int[][] colorStates = new int[][]{{-android.R.attr.state_checked}, {android.R.attr.state_checked}};
            int[] colors = new int[]{ContextCompat.getColor(this.itemView.getContext(), R.color.white), ContextCompat.getColor(this.itemView.getContext(), R.color.light_blue_400)};
            ColorStateList tintList = new ColorStateList(colorStates, colors);
            tintedBox.setSupportButtonTintList(tintList);
            ImageView imageView = this.itemView.findViewById(ViewIds.imageView);
            Intrinsics.checkExpressionValueIsNotNull(imageView, "itemView.imageView");
            String url = item.path;
            Intrinsics.checkParameterIsNotNull(url, "url");

            // The thumbnail cross-fades in over 300 ms; the same background drawable is shown
            // while loading, when loading fails, and when the path is null.
            GlideRequest<Drawable> requestBuilder = ((GlideRequests) Glide.with(imageView.getContext())).load(url);
            requestBuilder.transition(new DrawableTransitionOptions().crossFade(300));
            requestBuilder.placeholder(R.drawable.image_loader_default_bg).error(R.drawable.image_loader_default_bg)
                    .fallback(R.drawable.image_loader_default_bg).into(imageView);

            TextView dateView = this.itemView.findViewById(ViewIds.fileDate);
            Intrinsics.checkExpressionValueIsNotNull(dateView, "itemView.fileDate");
            long dateMillis = item.dateMillis;
            Date date = new Date(dateMillis);
            // No time zone is set, so the device default applies; for example dateMillis 0 prints
            // as 01/01/1970 00:00 on a device set to UTC.
            SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.US);
            String formattedDate = format.format(date);
            Intrinsics.checkExpressionValueIsNotNull(formattedDate, "format.format(date)");
            dateView.setText(formattedDate);

            TextView sizeView = this.itemView.findViewById(ViewIds.fileSize);
            Intrinsics.checkExpressionValueIsNotNull(sizeView, "itemView.fileSize");
            sizeView.setText(item.formatSize());

            CheckBox checkbox = this.itemView.findViewById(ViewIds.checkbox);
            Intrinsics.checkExpressionValueIsNotNull(checkbox, "itemView.checkbox");
            // setChecked does not fire the click listener, so binding never writes back into the
            // item.
            checkbox.setChecked(item.checked);

            CheckBox stateBox = itemView.findViewById(ViewIds.checkbox);
            Intrinsics.checkExpressionValueIsNotNull(stateBox, "itemView.checkbox");
            // The overlay follows the state just set on the checkbox, so a checked item always
            // binds with its foreground view visible.
            updateForeground(stateBox.isChecked());
        }

        /**
         * true makes the overlay VISIBLE; false makes it GONE, so the hidden overlay takes no
         * layout space.
         */
        public final void updateForeground(boolean visible) {
            if(visible){
                FrameLayout foreground = itemView.findViewById(ViewIds.foregroundView);
                Intrinsics.checkExpressionValueIsNotNull(foreground, "itemView.foregroundView");
                foreground.setVisibility(View.VISIBLE);
            }else{
                FrameLayout foreground = itemView.findViewById(ViewIds.foregroundView);
                Intrinsics.checkExpressionValueIsNotNull(foreground, "itemView.foregroundView");
                foreground.setVisibility(View.GONE);
            }
        }

        /**
         * Static entry point that CheckClickListener uses to update a given holder's overlay.
         */
        public static final void applyChecked(PreviewViewHolder holder, boolean checked) {
            holder.updateForeground(checked);
        }

        public PreviewViewHolder(@NonNull View itemView) {
            super(itemView);
            Intrinsics.checkParameterIsNotNull(itemView, "itemView");
        }
    }
}
