// Stand-in for the Google Mobile Ads AdSize (no registry serves it): only the banner size.
package com.google.android.gms.ads;

public final class AdSize {

    /**
     * This has no dimensions, whereas the library's BANNER is 320x50 dp.
     */
    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
