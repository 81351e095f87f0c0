/*
 * Waits for the list to stop scrolling, asks the SnapHelper which child it settled on, and passes
 * that child's adapter position to the callback.
 */
package app.util;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Hands the snapped adapter position on once scrolling settles.
 */
public final class SnapScrollListener extends RecyclerView.OnScrollListener {
    public final SnapHelper snapHelper;
    public final Function1<Integer, Unit> onSnap;

    public SnapScrollListener(SnapHelper snapHelper, Function1<Integer, Unit> onSnap) {
        this.snapHelper = snapHelper;
        this.onSnap = onSnap;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Only the idle state is handled, so no position is sent while dragging or settling.
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // The callback is not called when there is no layout manager or no snapped view, or when
        // the position is NO_POSITION.
        View snapView = layoutManager != null ? snapHelper.findSnapView(layoutManager) : null;
        if (snapView != null) {
            int position = layoutManager.getPosition(snapView);
            if (position != RecyclerView.NO_POSITION) {
                onSnap.invoke(position);
            }
        }
    }
}
