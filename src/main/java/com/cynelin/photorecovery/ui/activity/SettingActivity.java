/*
 * Shows the recovery folder setting and lets the user pick a new folder. onCreate sets up the
 * toolbar and writes RecoveryFolder's current value into recoveryPath. The toolbar back icon and
 * the change-folder card each get a SettingClickHandler, with kinds 0 and 1. showFolderChooser
 * opens a folder dialog rooted at external storage and reports the chosen folder to
 * RecoveryPathListener. onRequestPermissionsResult calls showFolderChooser once a request with
 * code 100 comes back granted.
 */
package com.cynelin.photorecovery.ui.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import app.glide.RecoveryFolder;
import app.listener.RecoveryPathListener;
import app.ui.ids.ViewIds;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.files.DialogFolderChooserExtKt;
import com.cynelin.photorecovery.R;

import java.io.File;
import java.util.HashMap;

import unnamed.SettingClickHandler;
import unnamed.FileAccessFilter;
import unnamed.PermissionHelper;

public final class SettingActivity extends AppCompatActivity {

    /**
     * Lazily created by findCachedView. It maps a view id, boxed as an Integer, to the view found
     * for it, so repeated lookups skip findViewById.
     */
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        // Init toolbar
        Toolbar toolbar = (Toolbar) findCachedView(ViewIds.toolbar);
        toolbar.setTitle(getString(R.string.setting));
        ((Toolbar) findCachedView(ViewIds.toolbar)).setNavigationIcon(R.drawable.ic_back);
        ((Toolbar) findCachedView(ViewIds.toolbar)).setNavigationOnClickListener(new SettingClickHandler(0, this));

        // Init view
        TextView tv = (TextView) findCachedView(ViewIds.recoveryPath);
        tv.setText(RecoveryFolder.getRecoveryFolder(this));
        ((CardView) findCachedView(ViewIds.changeFolderBtn)).setOnClickListener(new SettingClickHandler(1, this));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results with any other request code are passed to super and otherwise ignored.
        if (requestCode == 100) {
            // When allGranted reports false, the chooser is not opened and only a short toast is
            // shown.
            if (PermissionHelper.INSTANCE.allGranted(grantResults)) {
                showFolderChooser();
            } else {
                Toast.makeText(this, getString(R.string.permission_denied), Toast.LENGTH_SHORT).show();
            }
        }
    }

    public final void showFolderChooser() {
        MaterialDialog materialDialog = new MaterialDialog(this, MaterialDialog.getDEFAULT_BEHAVIOR());
        materialDialog.setCanceledOnTouchOutside(false);
        RecoveryPathListener recoveryPathListener = new RecoveryPathListener(this);
        File initialDirectory = Environment.getExternalStorageDirectory();
        FileAccessFilter fileFilter = FileAccessFilter.WRITABLE_CHECK;

        // Both checks run before the dialog gets any content. A missing write permission or an
        // unwritable storage root throws IllegalStateException, and the dialog is never shown.
        if (ContextCompat.checkSelfPermission(materialDialog.getWindowContext(), "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            throw new IllegalStateException("You must have the WRITE_EXTERNAL_STORAGE permission first.");
        } else if (!initialDirectory.canWrite()) {
            throw new IllegalStateException(initialDirectory.getAbsolutePath() + " is not writeable to your app.");
        } else {
            // The positive button stays disabled until a folder is picked.
            // The adapter starts at the storage root and reports the chosen folder through
            // recoveryPathListener, the same listener that the positive action uses.
            DialogFolderChooserExtKt.folderChooser(materialDialog, this, initialDirectory, fileFilter, true, com.afollestad.materialdialogs.files.R.string.files_default_empty_text, true, null, recoveryPathListener);
            // Neither button gets its own callback here, because the chosen folder reaches
            // recoveryPathListener through folderChooser.
            materialDialog.negativeButton(Integer.valueOf(android.R.string.cancel), null, null);
            materialDialog.positiveButton(Integer.valueOf(R.string.select), null, null);
            materialDialog.show();
        }
    }

    /**
     * Forwards to showFolderChooser on the given activity, so it carries the same preconditions
     * and exceptions.
     */
    public static final void openFolderChooser(SettingActivity activity) {
        activity.showFolderChooser();
    }

    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        // A null result is also stored, but it reads back as null, so an id missing from the
        // layout is looked up again on every call. By contrast, the three toolbar calls in
        // onCreate do one findViewById and two map hits.
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }
}
