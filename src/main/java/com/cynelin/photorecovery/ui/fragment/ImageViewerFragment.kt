/*
 * Shows a list of images in a horizontal, snapping pager with a toolbar, a banner ad and an
 * ImagePresenter that gets this fragment as its view. newInstance copies the list into imageList.
 * onCreateView then restores imageList and position from any saved bundle, and onViewCreated
 * builds the pager from them and scrolls to position. presenter and adMobHelper are lateinit and
 * set only in onViewCreated, so onDestroyView relies on that having run. Back presses and
 * prepareClose advance a stored counter that periodically calls MainActivity.showAd.
 */
package com.cynelin.photorecovery.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import app.glide.SettingsStore
import app.model.ImageItem
import app.mvp.ImagePresenter
import app.mvp.ImageViewer
import app.ui.adapter.ImageViewerAdapter
import app.ui.editor.SetViewerPosition
import app.ui.editor.ViewerMenuListener
import app.ui.editor.ViewerNavClickListener
import app.ui.ids.ViewIds
import app.util.AdHelper
import app.util.SnapScrollListener
import app.util.Extensions
import com.cynelin.photorecovery.R
import com.cynelin.photorecovery.ui.activity.MainActivity
import com.evernote.android.state.State
import com.evernote.android.state.StateSaver
import me.yokeyword.fragmentation.SupportFragment

class ImageViewerFragment : SupportFragment(), ImageViewer {
    lateinit var presenter: ImagePresenter
    lateinit var adMobHelper: AdHelper
    lateinit var adapter: ImageViewerAdapter

    /**
     * Copied from the caller in newInstance and replaced on restore; the adapter is built from
     * this list.
     */
    @State
    lateinit var imageList: ArrayList<ImageItem>

    /**
     * Index scrolled to when the view is built; saved and restored with imageList under the key
     * Position.
     */
    @State
    @JvmField
    var position = 0

    override fun onDestroyView() {
        super.onDestroyView()
        // clear disposes the tracked subscriptions but leaves the CompositeDisposable usable;
        // disposables stays null until the presenter's getDisposables is first called.
        presenter.disposables?.clear()
        // The presenter keeps no reference to this fragment once its view is gone.
        presenter.view = null
        adMobHelper.adView?.destroy()
    }

    override fun onBackPressedSupport(): Boolean {
        val store = SettingsStore(_mActivity)
        // The count is checked before it is incremented, so stored counts 8, 17 and 26 match,
        // which are the 9th, 18th and 27th presses.
        val adsCount = store.preferences.getInt("IMAGE_VIEWER_ADS_COUNT", 0)
        // Show an ad on every ninth back press
        if (adsCount % 9 == 8) {
            (_mActivity as MainActivity).showAd()
        }
        Extensions.put(store.preferences, "IMAGE_VIEWER_ADS_COUNT", adsCount + 1)
        // Returning false leaves the back press to the default handling.
        return false
    }

    fun prepareClose() {
        // Runs the same ad counting as a back press; the returned value is ignored.
        onBackPressedSupport()
    }

    fun close() {
        pop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Store the fragment delegate's state, then the @State fields
        super.onSaveInstanceState(outState)
        StateSaver.saveInstanceState(this, outState)
    }

    override fun showMessage(message: String) {
        Toast.makeText(_mActivity, message, Toast.LENGTH_SHORT).show()
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Must run before onViewCreated reads imageList and position, so a recreated fragment gets
        // its saved list and index.
        StateSaver.restoreInstanceState(this, savedInstanceState)
        return inflater.inflate(R.layout.fragment_image_viewer, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<Toolbar>(ViewIds.toolbar).setNavigationIcon(R.drawable.ic_close)
        requireView().findViewById<Toolbar>(ViewIds.toolbar).setNavigationOnClickListener(ViewerNavClickListener(this))
        requireView().findViewById<Toolbar>(ViewIds.toolbar).inflateMenu(R.menu.menu_image_detail)
        requireView().findViewById<Toolbar>(ViewIds.toolbar).setOnMenuItemClickListener(ViewerMenuListener(this))
        adapter = ImageViewerAdapter(imageList)

        requireView().findViewById<RecyclerView>(ViewIds.recyclerView).adapter = adapter
        // Horizontal and not reversed; the LinearSnapHelper below then settles each fling on one
        // item.
        val layoutManager = LinearLayoutManager(_mActivity,LinearLayoutManager.HORIZONTAL,false)
        requireView().findViewById<RecyclerView>(ViewIds.recyclerView).layoutManager = layoutManager
        val snapHelper: SnapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(requireView().findViewById(ViewIds.recyclerView))
        requireView().findViewById<RecyclerView>(ViewIds.recyclerView).addOnScrollListener(SnapScrollListener(snapHelper,SetViewerPosition(this)))
        // Restores the saved index, or 0 on first creation.
        requireView().findViewById<RecyclerView>(ViewIds.recyclerView).scrollToPosition(position)
        // Created after the views exist, so onDestroyView can use presenter and adMobHelper.
        presenter = ImagePresenter(_mActivity, this)
        adMobHelper = AdHelper(_mActivity)
        adMobHelper.showBanner(requireView().findViewById(ViewIds.bannerView))
    }


    companion object {
        @JvmStatic
        fun getHostActivity(fragment: ImageViewerFragment): FragmentActivity? = fragment._mActivity

        @JvmStatic
        fun newInstance(imageList: List<ImageItem>): ImageViewerFragment {
            val fragment = ImageViewerFragment()
            fragment.imageList = ArrayList(imageList)
            return fragment
        }
    }

}
