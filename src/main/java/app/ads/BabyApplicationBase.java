package app.ads;

import android.app.Application;
import android.content.pm.ProviderInfo;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import androidx.startup.AppInitializer;
import androidx.work.WorkManagerInitializer;

import alnotro.hai.babycare.BabyApplication;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The Application base: it creates the application component once, answers it to Hilt's
 * component managers and injects the Application before its onCreate goes on.
 */
public abstract class BabyApplicationBase extends Application implements GeneratedComponentManager<Object> {
    private final Object componentLock = new Object();
    private volatile AppComponent2 component;

    @Override
    public final Object generatedComponent() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new AppComponent2(new ApplicationContextModule(this));
                }
            }
        }
        return component;
    }

    @Override
    public void onCreate() {
        // What the libraries' manifest providers start before the Application, where no provider
        // has run: the process lifecycle and WorkManager.
        if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState() == Lifecycle.State.INITIALIZED) {
            ProviderInfo info = new ProviderInfo();
            info.authority = getPackageName() + ".lifecycle-process";
            new ProcessLifecycleOwnerInitializer().attachInfo(this, info);
        }
        AppInitializer.getInstance(this).initializeComponent(WorkManagerInitializer.class);
        ((AppComponent2) generatedComponent()).inject((BabyApplication) this);
        super.onCreate();
    }
}
