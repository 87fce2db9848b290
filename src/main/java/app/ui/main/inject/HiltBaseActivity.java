/*
 * Base activity that connects a view-binding activity to Hilt. It registers
 * ActivityInjectionListener in its constructor so injection runs once a context becomes available.
 * It also lazily creates one ActivityComponentManager and supplies Hilt's view model factory.
 */
package app.ui.main.inject;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.base.BaseViewBindingActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;


public abstract class HiltBaseActivity<B extends ViewBinding> extends BaseViewBindingActivity<B> implements
        GeneratedComponentManager {

    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * ActivityInjectionListener reads and sets this flag to keep injection to a single run.
     */
    public boolean injected = false;

    public HiltBaseActivity() {
        super();
        // The listener is registered in the constructor, so it is in place before the context
        // becomes available.
        addOnContextAvailableListener(new ActivityInjectionListener(this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // Double-checked locking with the volatile field ensures at most one manager is
            // created.
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models annotated with Hilt get their injected
        // dependencies.
        return DefaultViewModelFactories.getActivityFactory(this,
            super.getDefaultViewModelProviderFactory());
    }
}
