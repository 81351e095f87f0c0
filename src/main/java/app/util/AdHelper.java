/*
 * Keeps the interstitial and the autoShow flag that AdListener reads, and builds a banner on
 * request; AdListener calls loadAd again after each close.
 */
package app.util;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Holds a screen's interstitial and banner ads.
 */
public final class AdHelper {
    public final Context context;
    public InterstitialAd interstitialAd;
    public boolean autoShow;
    public AdView adView;

    public AdHelper(Context context) {
        this.context = context;
    }

    public final void loadAd() {
        // Nothing is requested until interstitialAd has been assigned.
        if (interstitialAd != null) {
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }

    public final void showBanner(FrameLayout bannerView) {
        // Each call builds a new AdView and adds it to the given frame, so calling twice leaves
        // two banners there.
        adView = new AdView(context);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        bannerView.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
