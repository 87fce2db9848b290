/*
 * Sets up the process when the application is created. It starts time zone data and the mobile ads
 * SDK, registers this object and the native ads manager as process lifecycle observers, and plants
 * a CrashlyticsTree for Timber logging. On each process start it marks the app-open ad manager to
 * show on start.
 */
package alnotro.hai.babycare;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.ads.AppOpenAdManager;
import app.ads.BabyApplicationBase;
import app.ads.InitializationListener;
import app.logging.CrashlyticsTree;

import com.google.android.gms.ads.MobileAds;
import com.jakewharton.threetenabp.AndroidThreeTen;

import alnotro.hai.babycare.base.AppAdsManager;

import timber.log.Timber;

public final class BabyApplication extends BabyApplicationBase implements LifecycleObserver {

    public static final int DEFAULT_VALUE;
    public AppOpenAdManager appOpenManager;
    public AppAdsManager appAdsManager;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Runs on every process-level start once onCreate has registered this object, so
     * appOpenManager must be assigned before the app first reaches the foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onAppForegrounded() {
        appOpenManager.shouldShowOnStart = true;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Set up time zone data
        AndroidThreeTen.init(this);

        MobileAds.initialize(
                this,
                InitializationListener.INSTANCE
        );

        // Register life cycle observer on foreground/background
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(appAdsManager);

        // Plant the logging tree
        Timber.plant(new CrashlyticsTree());
    }
}
