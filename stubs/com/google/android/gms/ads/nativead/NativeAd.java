// Stand-in for Google Mobile Ads' NativeAd (play-services-ads, not served here).
// No ad is ever filled, so no instance is ever made; the type only carries ads through app code.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {

    /** Told of each native ad an AdLoader loads (never called here: nothing is filled). */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
