package com.cynelin.photorecovery.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.listener.RateDialogListener;
import app.listener.ScanClickListener;
import app.listener.ToolbarMenuListener;
import app.ui.ids.ViewIds;


import com.cynelin.photorecovery.R;

import hotchemi.android.rate.AppRate;

import java.util.HashMap;

import unnamed.PermissionHelper;

public final class ScanActivity extends AppCompatActivity {

    public HashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan);

        // Init toolbar
        Toolbar toolbar = (Toolbar) findCachedView(ViewIds.toolbar);
        toolbar.setTitle(getString(R.string.app_name));
        ((Toolbar) findCachedView(ViewIds.toolbar)).inflateMenu(R.menu.scan_menu);
        ((Toolbar) findCachedView(ViewIds.toolbar)).setOnMenuItemClickListener(new ToolbarMenuListener(this));

        // Init action
        ((LinearLayout) findCachedView(ViewIds.scanBtn)).setOnClickListener(new ScanClickListener(this));

        // Init rate dialog
        AppRate appRate = AppRate.with(this);

        // Days to wait after install before the rate dialog may show
        appRate.setInstallDays(1);
        // Minimum number of launches before the rate dialog may show
        appRate.setLaunchTimes(3);
        // Days to wait after the last reminder before showing again
        appRate.setRemindInterval(2);
        appRate.setShowLaterButton(true);

        appRate.setOnClickButtonListener(RateDialogListener.INSTANCE);

        // Store the install date on the first launch
        // Count this launch
        // This runs on every onCreate, so recreating the activity, for example on rotation, also
        // counts as a launch.
        appRate.monitor();

        // Show the dialog in debug mode, or once all conditions are met
        // Every condition must hold: the agree flag (true when never stored), the launch count
        // reaching its minimum, and both day intervals having passed.
        AppRate.showRateDialogIfMeetsConditions(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 100 is handled here. Other codes are passed to super and nothing more.
        if (requestCode == 100) {
            // Every entry in the results must be a grant; a partial grant counts as denied.
            if (PermissionHelper.INSTANCE.allGranted(grantResults)) {
                startActivity(new Intent(this, MainActivity.class));
            } else {
                Toast.makeText(this, getString(R.string.permission_denied), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Looks up each id at most once per activity and reuses the result afterward. A null result is
     * stored but not treated as a hit, so a missing view is looked up again on the next call.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }
}
