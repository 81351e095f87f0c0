/*
 * Starts the scan screen under Robolectric and checks the app-level setup: the application class,
 * the global Rx error handler, the toolbar's title and settings item, and one clickable view.
 */
package com.cynelin.photorecovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.listener.StackTracePrinter;
import app.ui.ids.ViewIds;

import com.cynelin.photorecovery.ui.activity.MainApplication;
import com.cynelin.photorecovery.ui.activity.ScanActivity;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void scanScreenComesUpUnderMainApplication() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);
        // The Rx error handler must already be StackTracePrinter.INSTANCE once the application
        // exists, before any activity is built.
        assertSame(StackTracePrinter.INSTANCE, RxJavaPlugins.getErrorHandler());
        // setup() takes the activity through creation to a resumed, visible state.
        ScanActivity activity = Robolectric.buildActivity(ScanActivity.class).setup().get();
        Toolbar toolbar = activity.findViewById(ViewIds.toolbar);
        assertEquals("Photo Recovery", toolbar.getTitle().toString());
        assertEquals("Settings", toolbar.getMenu().findItem(R.id.action_setting).getTitle().toString());
        // The view is looked up by a raw resource id; it must exist and have a click listener.
        View scanButton = activity.findViewById(0x7f0800f1);
        assertNotNull(scanButton);
        assertTrue(scanButton.hasOnClickListeners());
    }
}
