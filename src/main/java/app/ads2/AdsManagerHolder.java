package app.ads2;

import com.google.android.gms.ads.nativead.NativeAd;

import alnotro.hai.babycare.base.AppAdsManager;

/**
 * Keeps the AppAdsManager passed in; the field is final, so it is never replaced.
 */
public final class AdsManagerHolder implements NativeAd.OnNativeAdLoadedListener {
    public final AppAdsManager adsManager;

    public AdsManagerHolder(AppAdsManager AppAdsManager) {
        this.adsManager = AppAdsManager;
    }

    /**
     * Queues each loaded ad; AppAdsManager.nextAd hands them out in the order they came.
     */
    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        adsManager.pendingAds.add(nativeAd);
    }
}
