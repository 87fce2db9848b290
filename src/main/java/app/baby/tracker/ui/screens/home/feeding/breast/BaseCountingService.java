/*
 * Gives CountingService its Hilt injection: generatedComponent builds one ServiceComponentManager
 * on first use under a lock, and onCreate injects the service's fields through that component
 * before the lifecycle service's own onCreate runs.
 */
package app.baby.tracker.ui.screens.home.feeding.breast;

import androidx.lifecycle.LifecycleService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import alnotro.hai.babycare.ui.main.home.feeding.breast.CountingService;

/**
 * The Hilt base of CountingService: a lifecycle-aware service whose fields are injected from the
 * service component before onCreate goes on.
 */
public abstract class BaseCountingService extends LifecycleService implements GeneratedComponentManager<Object> {
    public volatile ServiceComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public void onCreate() {
        // Injecting first means the fields are set before LifecycleService's onCreate runs.
        inject();
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // The second null check inside the lock keeps two racing threads from each
                // building a manager; volatile publishes the one built.
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * The flag makes injection run once.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((CountingServiceInjector) generatedComponent()).injectService((CountingService) this);
        }
    }
}
