/*
 * Reads two values from one app SharedPreferences file. The file is opened lazily, through
 * PreferencesStoreInitializer, the first time getPreferences asks the delegate for its value.
 * isPremium and getCurrentChildId are plain aliases for the stored flag and the stored long.
 */
package app.storage;

import android.app.Application;
import android.content.SharedPreferences;

import app.ui.food.statistic.CoroutineUtils;
import kotlin.jvm.internal.Intrinsics;

public final class PreferencesStore {
    public final kotlin.Lazy preferences$delegate;

    public PreferencesStore(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        this.preferences$delegate = CoroutineUtils.lazy(new PreferencesStoreInitializer(application));
    }

    public final SharedPreferences getPreferences() {
        return (SharedPreferences) this.preferences$delegate.getValue();
    }

    public final long getStoredLong() {
        // Gives 0 when nothing is stored under this key yet.
        return getPreferences().getLong("_4", 0L);
    }

    public final boolean getStoredFlag() {
        // Gives false when the key was never written.
        return getPreferences().getBoolean("_8", false);
    }

    /** The premium flag, set only by an acknowledged purchase. */
    public final boolean isPremium() {
        return getStoredFlag();
    }

    /** The id of the child the app shows. */
    public final long getCurrentChildId() {
        return getStoredLong();
    }

    public final SharedPreferences getSharedPreferences() {
        return getPreferences();
    }
}
