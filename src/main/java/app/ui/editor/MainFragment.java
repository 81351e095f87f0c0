/*
 * Hosts the recovered-image grid. onViewCreated wires up the toolbar, a three-column RecyclerView
 * with an ImagePreviewAdapter, a FileListPresenter and a banner ad, then loads files through
 * ExternalFileLoader once permissions are held. Results come back through the FileListView
 * callbacks and EventBus events. The adapter's checked items form the selection that the toolbar,
 * the back key and the confirm dialogs act on. onDestroyView undoes the setup: it disposes
 * subscriptions, detaches the presenter, unregisters from the bus, destroys the ad and clears the
 * view cache.
 */
package app.ui.editor;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.Extensions;

import app.ui.ids.ViewIds;
import app.event.FileDeletedEvent;
import app.event.ScanProgressEvent;
import app.glide.RecoveryFolder;
import app.model.ImageItem;
import app.mvp.ExternalFileLoader;
import app.mvp.FileListConsumer;
import app.mvp.FileListErrorConsumer;
import app.mvp.FileListPresenter;
import app.mvp.FileListView;
import app.ui.adapter.ImagePreviewAdapter;
import app.util.AdHelper;
import app.dialog.ConfirmDialogs;
import app.util.GridSpacingDecoration;

import com.cynelin.photorecovery.R;
import com.google.android.gms.ads.AdView;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.PermissionHelper;

public final class MainFragment extends SupportFragment implements FileListView {
    public FileListPresenter presenter;
    public ImagePreviewAdapter adapter;
    public AdHelper adMobHelper;
    /**
     * Maps Integer view ids to found views. findCachedView creates it lazily, and onDestroyView
     * empties it so views from a destroyed layout are not handed out again.
     */
    public HashMap viewCache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing here cuts off any load or delete subscription added by this package, so their
        // consumers never reach views that no longer exist.
        CompositeDisposable disposables = this.presenter.disposables;
        if(disposables != null) {
            disposables.dispose();
        }
        this.presenter.view = null;
        // Balances the register call in onViewCreated; otherwise the bus would keep delivering
        // events to this fragment after its views are gone.
        EventBus.getDefault().unregister(this);
        AdView adView = this.adMobHelper.adView;
        if(adView != null) {
            adView.destroy();
        }

        this.clearViewCache();
    }

    /**
     * Consumes the back press only when at least one item is checked. The first back clears the
     * selection, and the next one falls through to default handling. An empty list returns false
     * at once.
     */
    @Override
    public boolean onBackPressedSupport() {
        Iterator iterator = this.adapter.getItems().iterator();
        boolean hasSelection;
        while(true) {
            if(!iterator.hasNext()) {
                hasSelection = false;
                break;
            }
            if(((ImageItem)iterator.next()).checked) {
                hasSelection = true;
                break;
            }
        }

        if(hasSelection) {
            this.adapter.clearSelection();
            return true;
        }

        return false;
    }

    /**
     * Uses the default posting thread mode, so removeItem runs on whatever thread posted the
     * event, unlike the MAIN-pinned progress handler below.
     */
    @Subscribe
    public final void onEventDeletingFile(FileDeletedEvent event) {
        this.adapter.removeItem(event.item);
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onEventShowScanProgress(ScanProgressEvent event) {
        // Each progress event shows the panel and rewrites its message with the running count;
        // showFileList hides the panel again.
        LinearLayout progressView = (LinearLayout)this.findCachedView(ViewIds.progressView);
        progressView.setVisibility(View.VISIBLE);
        TextView progressMessage = (TextView)this.findCachedView(ViewIds.progressMessage);
        progressMessage.setText(this.getString(R.string.found_recovery_files, event.count));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main, container, false);
    }

    @Override
    public void showImageDeleted(ImageItem image) {
        this.adapter.removeItem(image);
    }

    /**
     * Refills the adapter's own list in place. notifyDataSetChanged then also fires
     * EmptyStateObserver, which shows or hides the no-results text.
     */
    @Override
    public void showFileList(List<ImageItem> fileList) {
        LinearLayout progressView = (LinearLayout)this.findCachedView(ViewIds.progressView);
        progressView.setVisibility(View.GONE);
        this.adapter.getItems().clear();
        this.adapter.getItems().addAll(fileList);
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroyView, so bus events only arrive while this
        // view exists.
        EventBus.getDefault().register(this);
        ProgressBar progressBar = (ProgressBar)this.findCachedView(ViewIds.progressBar);
        // SRC_IN tints the spinner white.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        ((Toolbar)this.findCachedView(ViewIds.toolbar)).setTitle(this.getString(R.string.app_name));
        ((Toolbar)this.findCachedView(ViewIds.toolbar)).inflateMenu(R.menu.menu_main);
        ((Toolbar)this.findCachedView(ViewIds.toolbar)).setOnMenuItemClickListener(new MainMenuClickListener(this));
        this.adapter = new ImagePreviewAdapter();
        // The observer is attached before any load starts, so the first notifyDataSetChanged
        // already updates the empty-state text.
        this.adapter.registerAdapterDataObserver(new EmptyStateObserver(this));
        this.adapter.onItemClick = new OpenImageViewerAction(this);
        RecyclerView recyclerView = (RecyclerView)this.findCachedView(ViewIds.recyclerView);
        recyclerView.setAdapter(this.adapter);
        recyclerView.setLayoutManager(new GridLayoutManager(this._mActivity, 3));
        // For example, a 480 dpi screen gives 480 / 160 * 8 = 24 px; the int cast drops any
        // fraction.
        Resources resources = this._mActivity.getResources();
        // 8dp grid spacing converted to pixels
        int spacing = (int)((float)resources.getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT * 8.0F);
        ((RecyclerView)this.findCachedView(ViewIds.recyclerView)).addItemDecoration(new GridSpacingDecoration(3, spacing, true));
        this.presenter = new FileListPresenter(this._mActivity, this);
        PermissionHelper permissionHelper = PermissionHelper.INSTANCE;
        String[] permissions = permissionHelper.getPermissions();
        // Without the permissions, the load is deferred: the answer arrives in
        // onRequestPermissionsResult, which starts the same load.
        if(!permissionHelper.hasPermissions(this._mActivity, permissions)) {
            this.requestPermissions(PermissionHelper.INSTANCE.getPermissions(), 100);
        } else {
            ProgressBar loadingBar = (ProgressBar)this.findCachedView(ViewIds.progressBar);
            loadingBar.setVisibility(View.VISIBLE);
            // The list comes from fromCallable on ExternalFileLoader after a 500 ms delay, wrapped
            // by Extensions.ioToMain. It goes to FileListConsumer, or to FileListErrorConsumer on
            // error.
            this.presenter.getDisposables().add(Extensions.ioToMain(Observable.fromCallable(ExternalFileLoader.INSTANCE).delay(500L, TimeUnit.MILLISECONDS)).subscribe(new FileListConsumer(this.presenter), new FileListErrorConsumer(this.presenter)));
        }

        this.adMobHelper = new AdHelper(this._mActivity);
        FrameLayout bannerView = (FrameLayout)this.findCachedView(ViewIds.bannerView);
        this.adMobHelper.showBanner(bannerView);
    }

    // onViewCreated asks with request code 100 and no load; the load starts once all are granted.
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any other request code, or a result allGranted rejects, loads nothing and leaves the
        // progress bar as it was.
        if(requestCode == 100 && PermissionHelper.INSTANCE.allGranted(grantResults)) {
            ((ProgressBar)this.findCachedView(ViewIds.progressBar)).setVisibility(View.VISIBLE);
            this.presenter.getDisposables().add(Extensions.ioToMain(Observable.fromCallable(ExternalFileLoader.INSTANCE).delay(500L, TimeUnit.MILLISECONDS)).subscribe(new FileListConsumer(this.presenter), new FileListErrorConsumer(this.presenter)));
        }
    }

    /**
     * Static bridges that let MainMenuClickListener and the action classes reach this fragment's
     * members.
     */
    public static final void requestDelete(MainFragment fragment) {
        fragment.requestDelete();
    }

    public static final ImagePreviewAdapter getAdapter(MainFragment fragment) {
        return fragment.adapter;
    }

    public static final FileListPresenter getPresenter(MainFragment fragment) {
        return fragment.presenter;
    }

    public static final FragmentActivity activityOf(MainFragment fragment) {
        return fragment._mActivity;
    }

    public static final void requestSave(MainFragment fragment) {
        fragment.requestSave();
    }

    /**
     * Toasts the saved count together with the recovery folder, then unchecks every item.
     */
    @Override
    public void showImageCount(int count) {
        Toast.makeText(this._mActivity, this.getString(R.string.images_save_success, count, RecoveryFolder.getRecoveryFolder(this._mActivity)), Toast.LENGTH_LONG).show();
        this.adapter.clearSelection();
    }

    // Looks up views by id, caching the results until the view is destroyed
    public View findCachedView(int id) {
        if(this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View cached = (View)this.viewCache.get(Integer.valueOf(id));
        View result;
        // If the fragment has no root view, null is returned and nothing is cached, so a later
        // call tries again. A null found by findViewById is stored, but it reads back as a miss,
        // so the lookup repeats.
        if(cached == null) {
            View root = this.getView();
            if(root != null) {
                result = root.findViewById(id);
                this.viewCache.put(Integer.valueOf(id), result);
                return result;
            }

            result = null;
        } else {
            result = cached;
        }

        return result;
    }

    public void clearViewCache() {
        if(this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    /**
     * The count is read now for the dialog; DeleteSelectedAction reads the selection again when it
     * runs.
     */
    public final void requestDelete() {
        ConfirmDialogs.confirmDelete(this._mActivity, this.adapter.getSelectedItems().size(), new DeleteSelectedAction(this));
    }

    /**
     * As with delete, SaveSelectedAction rereads the selection when invoked.
     */
    public final void requestSave() {
        ConfirmDialogs.confirmSave(this._mActivity, this.adapter.getSelectedItems().size(), new SaveSelectedAction(this));
    }
}
