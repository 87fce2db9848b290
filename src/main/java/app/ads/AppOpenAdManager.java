package app.ads;

import android.content.Context;

import app.storage.PreferencesStore;

/**
 * Holds the app-open ad flag: BabyApplication raises shouldShowOnStart each time the app comes to
 * the foreground.
 */
public final class AppOpenAdManager {
    public final Context context;
    public final PreferencesStore localDataSource;
    public boolean shouldShowOnStart;

    public AppOpenAdManager(Context context, PreferencesStore localDataSource) {
        this.context = context;
        this.localDataSource = localDataSource;
    }
}
