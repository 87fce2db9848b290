// Stand-in for Google Mobile Ads (play-services-ads, not served here): no ad is ever filled.
// A load finds no fill and ends at once, so the native-ad listener is never called.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

public final class AdLoader {

    private AdLoader() {
    }

    /** Loads end as soon as they start (no fill), so none is ever running. */
    public boolean isLoading() {
        return false;
    }

    /** Asks for up to maxNumberOfAds ads; none is filled. */
    public void loadAds(AdRequest request, int maxNumberOfAds) {
    }

    public static final class Builder {

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader();
        }
    }
}
