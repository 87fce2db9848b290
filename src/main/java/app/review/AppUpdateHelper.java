package app.review;

import android.content.Context;

import com.google.android.play.core.install.InstallState;

import e.m.c.l_2;

import g.d.b.f.a.a.h_2;
import g.d.b.f.a.a.w;
import g.d.b.f.a.a.x;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AppUpdateHelper {

    public AppUpdateHelper(l_2 activity) {
        Context ctx = activity;
        this.activity = activity;
        x component;
        // The shared update component is created once and reused.
        synchronized (w.class) {
            if (w.a_4 == null) {
                Context applicationContext = activity.getApplicationContext();
                // Uses the activity itself when its application context is null.
                h_2 config = new h_2(applicationContext != null ? applicationContext : ctx);
                w.g(config, h_2.class);
                w.a_4 = new x(config);
            }
            component = w.a_4;
        }
        g.d.b.f.a.a.b_2 manager = component.f.a();
        this.appUpdateManager = manager;
        // Remains true until UpdateAvailabilityListener finds nothing to do.
        this.active = true;

        // Only UpdateAvailabilityListener registers this, and only on status 2. It fires the
        // callback on install state 11.
        this.installListener = new g.d.b.f.a.d.b_2() {
            @Override
            public void a(Object o) {
                InstallState state = (InstallState) o;
                if (state.c() == 11) {
                    Function0<Unit> callback = AppUpdateHelper.this.onUpdateDownloaded;
                    if (callback != null) {
                        callback.invoke();
                    }
                }
            }
        };
    }

    public final g.d.b.f.a.a.b_2 appUpdateManager;
    public boolean active;
    public final g.d.b.f.a.d.b_2 installListener;
    /**
     * May be null, and both callers check before invoking.
     */
    public Function0<Unit> onUpdateDownloaded;
    public final l_2 activity;
}
