/*
 * Robolectric tests of image viewer behavior. Before each test, an ImageViewerFragment over three
 * items is opened from MainActivity's MainFragment. The tests then call the presenter's consumers
 * or the pager's scroll listener directly. The save error consumer toasts a failure, adding a
 * file-not-found reason only for the IMAGE_NOT_FOUND message. The delete success consumer removes
 * the item at the viewer's position, shrinks the adapter, posts a FileDeletedEvent and toasts
 * success. SnapScrollListener reports the snapped position only when scrolling settles to idle.
 */
package com.cynelin.photorecovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.event.FileDeletedEvent;
import app.model.ImageItem;
import app.mvp.DeleteSuccessConsumer;
import app.mvp.SaveErrorConsumer;
import app.ui.editor.MainFragment;
import app.ui.ids.ViewIds;
import app.util.SnapScrollListener;

import com.cynelin.photorecovery.ui.activity.MainActivity;
import com.cynelin.photorecovery.ui.fragment.ImageViewerFragment;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ViewerRulesTest {
    /**
     * These files need not exist; the tests only compare items and their order.
     */
    private final ImageItem a = new ImageItem(new File("/sdcard/a.jpg"));
    private final ImageItem b = new ImageItem(new File("/sdcard/b.jpg"));
    private final ImageItem c = new ImageItem(new File("/sdcard/c.jpg"));
    private ImageViewerFragment viewer;

    /** A viewer over a, b, c started from the main screen. */
    @Before
    public void openViewer() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        viewer = ImageViewerFragment.newInstance(Arrays.asList(a, b, c));
        // start hides MainFragment and adds the viewer to the back stack; idling runs that commit
        // so the viewer's view exists.
        activity.findFragment(MainFragment.class).start(viewer);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void saveErrorNamesMissingFileElseGenericFailure() {
        SaveErrorConsumer consumer = new SaveErrorConsumer(viewer.getPresenter());
        // Only the exact message IMAGE_NOT_FOUND appends the file-not-exist text after ": "; any
        // other exception gives only the failure text.
        consumer.accept(new Exception("IMAGE_NOT_FOUND"));
        assertEquals(string(R.string.image_save_failed) + ": " + string(R.string.file_not_exist), ShadowToast.getTextOfLatestToast());
        consumer.accept(new IOException("No space left on device"));
        assertEquals(string(R.string.image_save_failed), ShadowToast.getTextOfLatestToast());
    }

    public static class DeletedEvents {
        final List<ImageItem> items = new ArrayList<>();

        @Subscribe
        public void on(FileDeletedEvent event) {
            items.add(event.item);
        }
    }

    @Test
    public void deleteSuccessRemovesShownIndexAndPostsItem() {
        DeletedEvents events = new DeletedEvents();
        EventBus.getDefault().register(events);
        // The position is set before each delete. Removing index 2 (c) from [a, b, c] leaves [a,
        // b], then removing index 0 (a) leaves [b], and the events arrive as c, then a.
        viewer.position = 2;
        new DeleteSuccessConsumer(viewer.getPresenter(), c).accept(c);
        viewer.position = 0;
        new DeleteSuccessConsumer(viewer.getPresenter(), a).accept(a);
        // Unregistering keeps this subscriber off the shared default bus in later tests.
        EventBus.getDefault().unregister(events);

        assertEquals(Arrays.asList(b), viewer.getImageList());
        assertEquals(1, viewer.adapter.getItemCount());
        assertEquals(Arrays.asList(c, a), events.items);
        assertEquals(string(R.string.delete_file_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void snapListenerReportsOnlyWhenScrollingSettles() {
        RecyclerView pager = viewer.requireView().findViewById(ViewIds.recyclerView);
        // The pager must be laid out, which the visible activity ensures, for scrollBy to move it.
        assertTrue(pager.getWidth() > 0);
        List<Integer> reported = new ArrayList<>();
        SnapScrollListener listener = new SnapScrollListener(new LinearSnapHelper(), position -> {
            reported.add(position);
            return Unit.INSTANCE;
        });
        // Scrolling 60% of a page width goes past halfway, so the snap helper picks page 1; for a
        // width of 720, that is 432 pixels.
        pager.scrollBy(pager.getWidth() * 6 / 10, 0);
        listener.onScrollStateChanged(pager, RecyclerView.SCROLL_STATE_DRAGGING);
        listener.onScrollStateChanged(pager, RecyclerView.SCROLL_STATE_SETTLING);
        assertTrue(reported.isEmpty());
        // Only the move to idle reports the snapped position, and it does so once.
        listener.onScrollStateChanged(pager, RecyclerView.SCROLL_STATE_IDLE);
        assertEquals(Arrays.asList(1), reported);
    }
}
