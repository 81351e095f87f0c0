// Stand-in for the Google Mobile Ads InterstitialAd (no registry serves it):
// no network and no ad content; loading succeeds at once and showing only reports opened, then closed.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Marks the ad loaded and reports onAdLoaded on the main thread. */
    public void loadAd(AdRequest request) {
        loaded = true;
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** When loaded: reports onAdOpened, then onAdClosed; the ad is then used up. */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        // Both run synchronously here; the library reports closed only after the user dismisses
        // the ad.
        if (listener != null) {
            listener.onAdOpened();
            listener.onAdClosed();
        }
    }
}
