package com.cynelin.photorecovery.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import app.listener.RateDialogListener;
import app.listener.ScanClickListener;
import app.listener.ToolbarMenuListener;
import app.ui.ids.ViewIds;

import b.a.a.m;
import b.t.Q;

import com.cynelin.photorecovery.R;

import java.util.Date;
import java.util.HashMap;

import unnamed.PermissionHelper;

public final class ScanActivity extends m {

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
        d.a.a.a_2 appRate = d.a.a.a_2.a((Context) this);

        // Days to wait after install before the rate dialog may show
        appRate.d_4 = 1;
        // Minimum number of launches before the rate dialog may show
        appRate.e = 3;
        // Days to wait after the last reminder before showing again
        appRate.f = 2;
        // The first call to a_2.a(Context) sets up the shared instance, which is read again as
        // d.a.a.a_2.a below.
        appRate.c.a = true;

        appRate.c.a(RateDialogListener.INSTANCE);

        // Store the install date on the first launch
        if (appRate.b.getSharedPreferences("android_rate_pref_file", 0).getLong("android_rate_install_date", 0L) == 0L) {
            SharedPreferences.Editor installEditor = appRate.b.getSharedPreferences("android_rate_pref_file", 0).edit();
            installEditor.putLong("android_rate_install_date", new Date().getTime());
            installEditor.apply();
        }

        // Count this launch
        Context rateContext = appRate.b;
        // This runs on every onCreate, so recreating the activity, for example on rotation, also
        // counts as a launch.
        int launchTimes = Q.a(rateContext) + 1;
        SharedPreferences.Editor launchEditor = rateContext.getSharedPreferences("android_rate_pref_file", 0).edit();
        launchEditor.putInt("android_rate_launch_times", launchTimes);
        launchEditor.apply();

        // Show the dialog in debug mode, or once all conditions are met
        d.a.a.a_2 rateInstance = d.a.a.a_2.a;
        // When g is set, all other checks are skipped. Otherwise every condition must hold: the
        // agree flag (true when never stored), the launch count reaching e, and both day intervals
        // having passed.
        if (rateInstance.g
                || (rateInstance.b.getSharedPreferences("android_rate_pref_file", 0)
                        .getBoolean("android_rate_is_agree_show_dialog", true)
                && Q.a(rateInstance.b) >= rateInstance.e
                && d.a.a.a_2.a(rateInstance.b.getSharedPreferences("android_rate_pref_file", 0)
                        .getLong("android_rate_install_date", 0L), rateInstance.d_4)
                && d.a.a.a_2.a(rateInstance.b.getSharedPreferences("android_rate_pref_file", 0)
                        .getLong("android_rate_remind_interval", 0L), rateInstance.f))) {
            d.a.a.a_2.a.a(this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 100 is handled here. Other codes are passed to super and nothing more.
        if (requestCode == 100) {
            // Every entry in the results must be a grant; a partial grant counts as denied.
            if (PermissionHelper.INSTANCE.allGranted(grantResults)) {
                startActivity(new Intent((Context) this, MainActivity.class));
            } else {
                Toast.makeText((Context) this, (CharSequence) getString(R.string.permission_denied), 0).show();
            }
        }
    }

    /**
     * Looks up each id at most once per activity and reuses the result afterward. A null result is
     * stored but not treated as a hit, so a missing view is looked up again on the next call.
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
