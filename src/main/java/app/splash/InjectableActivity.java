/*
 * Base activity that builds a Hilt activity component on first request and injects into itself
 * once its context becomes available. SplashInjector, registered in the constructor, performs the
 * injection. generatedComponent lazily creates the component under a lock, and the default
 * ViewModel factory is wrapped so Hilt can supply ViewModels.
 */
package app.splash;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.base.BaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class InjectableActivity extends BaseActivity implements GeneratedComponentManager {
    /**
     * Volatile so that the unlocked check in generatedComponent sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set by SplashInjector so that injection runs at most once per instance.
     */
    public boolean isInjected = false;

    public InjectableActivity() {
        // The listener runs when the activity's context becomes available, which is after
        // construction.
        addOnContextAvailableListener(new SplashInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        // Checked a second time inside the lock so that concurrent first calls create only one
        // manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework's default factory so that Hilt-provided ViewModels are created
        // through it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
