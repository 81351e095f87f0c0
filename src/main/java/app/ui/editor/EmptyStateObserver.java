/*
 * Toggles the no-results text of a MainFragment whenever its image adapter reports a full data
 * change.
 */
package app.ui.editor;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ids.ViewIds;

/**
 * Shows the no-results text only while the adapter list is empty.
 */
public final class EmptyStateObserver extends RecyclerView.AdapterDataObserver {
    public final MainFragment fragment;

    public EmptyStateObserver(MainFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Only onChanged is overridden. The text therefore updates after notifyDataSetChanged, but not
     * after the finer item notifications, whose base versions do nothing.
     */
    @Override
    public void onChanged() {
        TextView view;
        int visibility;
        if(MainFragment.getAdapter(this.fragment).getItems().size() > 0) {
            view = (TextView)this.fragment.findCachedView(ViewIds.noResultText);
            visibility = View.GONE;
        } else {
            view = (TextView)this.fragment.findCachedView(ViewIds.noResultText);
            visibility = View.VISIBLE;
        }
        view.setVisibility(visibility);
    }
}
