package com.cynelin.photorecovery.ui.activity;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.glide.RecoveryFolder;
import app.listener.RecoveryPathListener;
import app.ui.ids.ViewIds;

import b.a.a.m;
import b.t.Q;

import app.resources.k;
import app.resources.o;
import app.resources.p;
import app.resources.q;
import c.a.a.b_2;
import c.a.a.e.c_2;
import c.a.a.j;

import com.afollestad.materialdialogs.internal.list.DialogRecyclerView;
import com.cynelin.photorecovery.R;

import java.io.File;
import java.util.HashMap;

import unnamed.ClickHandler;
import unnamed.FileAccessFilter;
import unnamed.PermissionHelper;

public final class SettingActivity extends m {

    public HashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        // Init toolbar
        Toolbar toolbar = (Toolbar) findCachedView(ViewIds.toolbar);
        toolbar.setTitle(getString(R.string.setting));
        ((Toolbar) findCachedView(ViewIds.toolbar)).setNavigationIcon(R.drawable.ic_back);
        ((Toolbar) findCachedView(ViewIds.toolbar)).setNavigationOnClickListener(new ClickHandler(0, this));

        // Init view
        TextView tv = (TextView) findCachedView(ViewIds.recoveryPath);
        // The path is read once when the screen is created. A folder changed later shows here only
        // if the listener updates this view.
        tv.setText(RecoveryFolder.getRecoveryFolder(this));
        ((CardView) findCachedView(ViewIds.changeFolderBtn)).setOnClickListener(new ClickHandler(1, this));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100) {
            if (PermissionHelper.INSTANCE.allGranted(grantResults)) {
                // The chooser throws when the write permission is missing, so it is opened only
                // after every permission in this request was granted.
                showFolderChooser();
            } else {
                Toast.makeText(this, getString(R.string.permission_denied), 0).show();
            }
        }
    }

    public final void showFolderChooser() {
        b_2 materialDialog = new b_2(this);
        // A tap outside the dialog does not dismiss it; the user must choose or cancel.
        materialDialog.setCanceledOnTouchOutside(false);
        RecoveryPathListener recoveryPathListener = new RecoveryPathListener(this);
        File initialDirectory = Environment.getExternalStorageDirectory();
        int emptyTextRes = q.files_default_empty_text;
        FileAccessFilter fileFilter = FileAccessFilter.WRITABLE_CHECK;

        // Both checks throw instead of showing the dialog. Callers must hold the write permission,
        // and the storage root must be writable by the app.
        if (!Q.a(materialDialog.m, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            throw new IllegalStateException("You must have the WRITE_EXTERNAL_STORAGE permission first.");
        } else if (!initialDirectory.canWrite()) {
            throw new IllegalStateException(initialDirectory.getAbsolutePath() + " is not writeable to your app.".toString());
        } else {
            // The custom layout must be set first, because the list and empty-text views below are
            // looked up inside it.
            Q.a(materialDialog, Integer.valueOf(p.md_file_chooser_base), null, false, true, 6);
            // The positive button stays disabled until a folder is picked.
            Q.a(materialDialog, j.POSITIVE, false);

            View customView = Q.a(materialDialog);
            View listView = customView.findViewById(o.list);
            DialogRecyclerView recyclerView = (DialogRecyclerView) listView;
            View emptyTextView = customView.findViewById(o.empty_text);
            TextView emptyText = (TextView) emptyTextView;
            emptyText.setText(emptyTextRes);
            c_2.a.a(emptyText, materialDialog.m, Integer.valueOf(c.a.a.b.m.md_color_content));
            recyclerView.a(materialDialog);
            recyclerView.setLayoutManager(new LinearLayoutManager(materialDialog.m, 1, false));
            // The adapter starts at the storage root and reports the chosen folder through
            // recoveryPathListener, the same listener that the positive action uses.
            k adapter = new k(materialDialog, initialDirectory, true, emptyText, true, fileFilter, true, null, recoveryPathListener);
            recyclerView.setAdapter(adapter);
            b_2.b(materialDialog, null, null, new c.a.a.b.c_2(materialDialog, adapter, recoveryPathListener), 3);
            b_2.a(materialDialog, Integer.valueOf(android.R.string.cancel), null, null, 6);
            b_2.b(materialDialog, Integer.valueOf(R.string.select), null, null, 6);
            materialDialog.show();
        }
    }

    /**
     * A static entry point for callers that hold only the activity reference. It has the same
     * preconditions as showFolderChooser.
     */
    public static final void openFolderChooser(SettingActivity activity) {
        activity.showFolderChooser();
    }

    /**
     * Same caching rule as in ScanActivity: ids are looked up once, but null results are looked up
     * again.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
