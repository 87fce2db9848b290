package app.ads2;

import g.d.b.d.a.b0.b_2;

import alnotro.hai.babycare.base.AppAdsManager;

/**
 * Keeps the AppAdsManager passed in; the field is final, so it is never replaced.
 */
public final class AdsManagerHolder implements b_2.c_2 {
    public final AppAdsManager adsManager;

    public AdsManagerHolder(AppAdsManager AppAdsManager) {
        this.adsManager = AppAdsManager;
    }
}
