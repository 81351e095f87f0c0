/*
 * Writes ImageViewerFragment's imageList and position into a Bundle and reads them back. save and
 * restore use the same keys, "imageList" and "Position", so a restored fragment gets exactly what
 * was saved.
 */
package com.cynelin.photorecovery.ui.fragment

import android.os.Bundle
import app.model.ImageItem
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector

open class `ImageViewerFragment$$StateSaver`<T : ImageViewerFragment> : Injector.Object<T>() {

    override fun restore(target: T, state: Bundle) {
        // The cast assumes the Serializable under this key is the list that save wrote.
        target.imageList = HELPER.getSerializable(state, "imageList") as ArrayList<ImageItem>
        target.position = HELPER.getInt(state, "Position")
    }

    override fun save(target: T, state: Bundle) {
        HELPER.putSerializable(state, "imageList", target.imageList)
        HELPER.putInt(state, "Position", target.position)
    }

    companion object {
        @JvmField
        val BUNDLERS: HashMap<String, Bundler<*>> = HashMap()

        @JvmField
        val HELPER = InjectionHelper("com.cynelin.photorecovery.ui.fragment.ImageViewerFragment\$\$StateSaver", BUNDLERS)
    }
}
