/*
 * Hosts MainFragment and an interstitial ad. onCreate attaches MainFragment to main_content only
 * when none is attached yet. It then builds an AdHelper, gives it a new InterstitialAd with a unit
 * id and an AdListener if it has none, and starts a load. adMobHelper is the state shared with
 * showAd, which back presses reach once the fragment back stack holds one entry or fewer. showAd
 * shows a loaded ad, or otherwise requests another load.
 */
package com.cynelin.photorecovery.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import app.resources.AdListener;
import app.ui.editor.MainFragment;
import app.util.AdHelper;

import com.cynelin.photorecovery.R;
import com.google.android.gms.ads.InterstitialAd;

import me.yokeyword.fragmentation.SupportActivity;

public final class MainActivity extends SupportActivity {

    public AdHelper adMobHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // After a configuration change the fragment is restored with the activity, so loading a
        // new root every time would put a second MainFragment into the container.
        if (findFragment(MainFragment.class) == null) {
            loadRootFragment(R.id.main_content, new MainFragment());
        }

        // Init admob
        adMobHelper = new AdHelper(this);
        if (adMobHelper.interstitialAd == null) {
            adMobHelper.interstitialAd = new InterstitialAd(adMobHelper.context);
            InterstitialAd ad = adMobHelper.interstitialAd;
            if (ad != null) {
                ad.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
            }
            ad = adMobHelper.interstitialAd;
            if (ad != null) {
                ad.setAdListener(new AdListener(adMobHelper));
            }
        }
        adMobHelper.loadAd();
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();

        FragmentManager fragmentManager = getSupportFragmentManager();
        // The count is read after super has handled the press, so it reflects the stack left
        // behind by this back press.
        if (fragmentManager.getBackStackEntryCount() <= 1) {
            showAd();
        }
    }

    public final void showAd() {
        InterstitialAd ad = adMobHelper.interstitialAd;
        Boolean loaded = ad != null ? ad.isLoaded() : null;
        if (loaded.booleanValue()) {
            adMobHelper.autoShow = false;
            InterstitialAd shownAd = adMobHelper.interstitialAd;
            if (shownAd != null) {
                shownAd.show();
            }
        } else {
            // When the ad is not ready, this press shows nothing and only requests a load, so a
            // later qualifying press can show it.
            adMobHelper.loadAd();
        }
    }
}
