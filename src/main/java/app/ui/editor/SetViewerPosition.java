/*
 * Wraps an ImageViewerFragment as a one-argument Kotlin function that stores the given position in
 * the viewer's position field.
 */
package app.ui.editor;

import com.cynelin.photorecovery.ui.fragment.ImageViewerFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SetViewerPosition extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final ImageViewerFragment viewer;

    public SetViewerPosition(ImageViewerFragment viewer) {
        super(1);
        this.viewer = viewer;
    }

    @Override
    public Unit invoke(Integer position) {
        // Only the field is written; nothing here tells the viewer to redraw.
        this.viewer.position = position;
        return Unit.INSTANCE;
    }
}
