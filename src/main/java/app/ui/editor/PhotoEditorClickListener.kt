/*
 * Forwards any click to the host PhotoEditorActivity's onEditorClick, whichever view was clicked.
 */
package app.ui.editor

import android.view.View
import com.cynelin.photorecovery.ui.activity.PhotoEditorActivity

internal class PhotoEditorClickListener(private val fragment: PhotoEditorFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        (PhotoEditorFragment.getHostActivity(fragment) as PhotoEditorActivity).onEditorClick()
    }
}
