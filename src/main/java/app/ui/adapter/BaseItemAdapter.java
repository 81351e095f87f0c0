/*
 * Generic RecyclerView adapter that keeps its rows in the list passed to its constructor and
 * inflates one layout for every row. Subclasses supply the layout id and a view holder factory.
 * onCreateViewHolder inflates the layout and hands the view to that factory, and onBindViewHolder
 * passes the item at the given position to the holder's bind. The list is stored by reference, not
 * copied, so changes made to it elsewhere show up only after a notify call.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public abstract class BaseItemAdapter<T> extends RecyclerView.Adapter<BaseItemAdapter.BaseViewHolder<T>> {
    public ArrayList<T> items;
    public final int layoutResId;

    public abstract int getLayoutId();

    public abstract BaseItemAdapter.BaseViewHolder<T> createViewHolder(@NonNull View view);

    public BaseItemAdapter(@NonNull ArrayList<T> items) {
        super();
        Intrinsics.checkParameterIsNotNull(items, "items");
        this.items = items;
        // The layout id is read here, while the superclass constructor runs and before any
        // subclass field initializers, so an override must not depend on subclass instance state.
        this.layoutResId = this.getLayoutId();
    }

    public final ArrayList<T> getItems() {
        return this.items;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @NonNull
    @Override
    public BaseViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the row root's layout params are resolved against it.
        View view = layoutInflater.inflate(this.layoutResId, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "view");
        return this.createViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<T> holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        holder.bind(this.items.get(position));
    }

    /**
     * Only the first element equal to item by equals is removed; with no match nothing changes and
     * no refresh is requested, otherwise every row is redrawn, not just the removed one.
     */
    public final void removeItem(T item) {
        int deleteIndex = this.items.indexOf(item);
        if (deleteIndex != -1) {
            this.items.remove(deleteIndex);
            this.notifyDataSetChanged();
        }

    }

    public abstract static class BaseViewHolder<T> extends RecyclerView.ViewHolder {
        public abstract void bind(T item);

        public BaseViewHolder(@NonNull View itemView) {
            super(itemView);
            Intrinsics.checkParameterIsNotNull(itemView, "itemView");
        }
    }
}
