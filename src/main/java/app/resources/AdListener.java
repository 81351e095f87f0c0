package app.resources;

import app.util.AdHelper;

/**
 * Interstitial events: a loaded ad is shown when the helper asks for it, a closed one makes room
 * for the next.
 */
public final class AdListener extends com.google.android.gms.ads.AdListener {
    public final AdHelper helper;

    public AdListener(AdHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onAdLoaded() {
        // A loaded ad is shown only when autoShow is set.
        if (helper.autoShow) {
            helper.interstitialAd.show();
        }
    }

    @Override
    public void onAdClosed() {
        // Reloads on close, so a fresh ad is ready for the next request.
        helper.loadAd();
    }
}
