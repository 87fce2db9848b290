/*
 * Keeps a queue of preloaded native ads, aiming for five, and refills it while a network is known
 * to be up. A connectivity callback is registered on each process start and unregistered on each
 * stop. When that callback reports a network as available, loading tops the queue up to five.
 * nextAd hands out the oldest queued ad and requests a replacement. Both loading and handing out
 * stop while the stored preference flag is set, and loaded ads are delivered to the
 * AdsManagerHolder built around this manager.
 */
package alnotro.hai.babycare.base;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.ads2.AdsManagerHolder;
import app.storage.PreferencesStore;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.LinkedList;

public final class AppAdsManager implements LifecycleObserver {

    public final Context context;
    public AdLoader adLoader;
    /**
     * Written only by the network callback and false until the first onAvailable, so nextAd does
     * not refill before then.
     */
    public boolean networkAvailable;
    public final LinkedList<NativeAd> pendingAds;
    public final PreferencesStore localDataSource;
    public final ConnectivityManager.NetworkCallback networkCallback;

    public AppAdsManager(Context context, PreferencesStore localDataSource) {
        this.context = context;
        this.localDataSource = localDataSource;
        this.pendingAds = new LinkedList<>();

        this.networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                networkAvailable = true;
                // Requests only the shortfall. With 2 ads queued it asks for 3, and with 5 or more
                // the count is zero or negative and loadAds does nothing.
                loadAds(5 - pendingAds.size());
            }
            @Override
            public void onLost(Network network) {
                networkAvailable = false;
            }

            @Override
            public void onUnavailable() {
                networkAvailable = false;
            }

            // A network that is about to be lost is treated as already gone, so nextAd stops
            // requesting refills.
            @Override
            public void onLosing(Network network, int maxMsToLive) {
                networkAvailable = false;
            }
        };
    }

    /**
     * A request rejected by these checks is dropped, not deferred. The next nextAd or onAvailable
     * call recomputes the shortfall from the queue size at that time.
     */
    public final void loadAds(int count) {
        if (count <= 0) {
            return;
        }
        if (adLoader != null && adLoader.isLoading()) {
            return;
        }
        if (localDataSource.getStoredFlag()) {
            return;
        }

        AdLoader adLoader = new AdLoader.Builder(context, "YOUR_NATIVE_AD_UNIT_ID").forNativeAd(
                new AdsManagerHolder(this)
        ).build();
        // Kept so the next call can see whether this batch is still loading.
        this.adLoader = adLoader;

        adLoader.loadAds(
                new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build(),
                count
        );
    }

    public final NativeAd nextAd() {
        if (localDataSource.getStoredFlag()) {
            return null;
        }
        // poll returns null on an empty queue, so callers get null here as well as when the flag
        // is set.
        NativeAd ad = this.pendingAds.poll();
        // Computed after the poll, so taking one of five queued ads leaves 4 and requests 1.
        if (networkAvailable) {
            loadAds(5 - pendingAds.size());
        }
        return ad;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onAppForegrounded() {
        final ConnectivityManager connectivityManager = ContextCompat.getSystemService(context, ConnectivityManager.class);
        // From API 24 on, this follows the system default network. Older versions listen to any
        // network with internet capability.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager.registerDefaultNetworkCallback(networkCallback);
        } else {
            connectivityManager.registerNetworkCallback(
                    new NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(),
                    networkCallback
            );
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onAppBackgrounded() {
        // Balances the registration made in onAppForegrounded. Process ON_STOP only follows
        // ON_START, so each registration is removed before the next start registers again.
        ContextCompat.getSystemService(context, ConnectivityManager.class).unregisterNetworkCallback(
                networkCallback
        );
    }
}
