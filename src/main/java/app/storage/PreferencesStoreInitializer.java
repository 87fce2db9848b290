/*
 * Zero-argument function that opens the application's SharedPreferences file under a fixed name in
 * mode 0, Context.MODE_PRIVATE; PreferencesStore runs it as its lazy initializer.
 */
package app.storage;

import android.app.Application;

import kotlin.jvm.internal.Lambda;

public final class PreferencesStoreInitializer extends Lambda implements kotlin.jvm.functions.Function0 {
    public final Application $application;

    @Override
    public Object invoke() {
        return this.$application.getSharedPreferences("_b", 0);
    }

    public PreferencesStoreInitializer(Application application) {
        super(0);
        this.$application = application;
    }
}
