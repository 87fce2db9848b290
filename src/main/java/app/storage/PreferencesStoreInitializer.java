package app.storage;

import android.app.Application;

import k.r.b.j_2;

public final class PreferencesStoreInitializer extends j_2 implements k.r.a.a {
    public final Application $application;

    @Override
    public Object e() {
        // Mode 0 is Context.MODE_PRIVATE; the preferences file is named "_b".
        return this.$application.getSharedPreferences("_b", 0);
    }

    public PreferencesStoreInitializer(Application application) {
        super(0);
        this.$application = application;
    }
}
