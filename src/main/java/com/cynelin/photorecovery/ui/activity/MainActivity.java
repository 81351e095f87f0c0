package com.cynelin.photorecovery.ui.activity;

import android.os.Bundle;

import app.resources.AdHelper;
import app.resources.AdListener;
import app.ui.editor.MainFragment;

import b.h.a.b_2;
import b.l.a.n;

import com.cynelin.photorecovery.R;

import h.a.a.g_2;
import h.a.a.i_2;

public final class MainActivity extends g_2 {

    public AdHelper adMobHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // After recreation the fragment may already be restored, so a second one is added only
        // when none is found.
        if (a(MainFragment.class) == null) {
            a(R.id.main_content, new MainFragment());
        }

        // Init admob
        adMobHelper = new AdHelper(this);
        // The interstitial is built and given its unit id and listener only once, before the first
        // load.
        if (adMobHelper.interstitialAd == null) {
            adMobHelper.interstitialAd = new c.g.b.a.a.i_2(adMobHelper.context);
            c.g.b.a.a.i_2 ad = adMobHelper.interstitialAd;
            if (ad != null) {
                ad.a("ca-app-pub-0000000000000000/0000000000");
            }
            ad = adMobHelper.interstitialAd;
            if (ad != null) {
                ad.a(new AdListener(adMobHelper));
            }
        }
        // Loading starts right away so an ad may be ready by the time the user backs out.
        adMobHelper.loadAd();
    }

    @Override
    public void a() {
        i_2 navigator = o;
        if (navigator.a().getBackStackEntryCount() > 1) {
            navigator.e.a(navigator.a());
        } else {
            b_2.b(navigator.b);
        }

        n fragmentManager = g();
        // The ad is shown only when the back stack is at one entry or fewer, meaning the user is
        // leaving the root screen, not popping an inner one.
        if (fragmentManager.getBackStackEntryCount() <= 1) {
            showAd();
        }
    }

    public final void showAd() {
        c.g.b.a.a.i_2 ad = adMobHelper.interstitialAd;
        Boolean loaded = ad != null ? ad.a() : null;
        if (loaded.booleanValue()) {
            // autoShow is cleared before showing, so the listener does not show the ad again on
            // its own.
            adMobHelper.autoShow = false;
            c.g.b.a.a.i_2 shownAd = adMobHelper.interstitialAd;
            if (shownAd != null) {
                shownAd.a.d();
            }
        } else {
            // If the ad is not loaded yet, nothing is shown now and a new load is requested for
            // the next chance.
            adMobHelper.loadAd();
        }
    }
}
