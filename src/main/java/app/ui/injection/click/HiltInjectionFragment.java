/*
 * Gives a view-binding fragment Hilt support. The first attach creates a context wrapper tied to
 * this fragment, then injects the fragment through its component, cast to
 * InjectionFragmentInjector. The component manager is created once per instance and shared by
 * every later generatedComponent call. The wrapper is created once and used by both getContext and
 * the layout inflater. ViewModels from the default factory go through Hilt's fragment factory
 * first.
 */
package app.ui.injection.click;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;


import androidx.viewbinding.ViewBinding;
import androidx.lifecycle.ViewModelProvider;


import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.base.BaseViewBindingFragment;

import alnotro.hai.babycare.ui.main.home.injection.BabyInjectionFragment;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltInjectionFragment<B extends ViewBinding> extends
        BaseViewBindingFragment<B> implements
        GeneratedComponentManager {

    public ContextWrapper contextWrapper;

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The volatile field lets the fast path read the manager without locking; the check is
        // repeated under componentLock so concurrent callers still end up with a single manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(
                layoutInflater,
                this
        ));
    }

    public void inject() {
        // The flag is set before injecting, so a second attach of the same instance skips
        // injection even if the first injection threw.
        if (!this.injected) {
            this.injected = true;
            InjectionFragmentInjector fragmentInjector =
                    (InjectionFragmentInjector) generatedComponent();
            // This only works when the concrete class is BabyInjectionFragment; otherwise the cast
            // throws ClassCastException.
            fragmentInjector.inject((BabyInjectionFragment) this);
        }
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    @Override
    public Context getContext() {
        // Null while the fragment is detached, before its first attach and after detach.
        if (super.getContext() == null) {
            return null;
        } else {
            initContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory
    getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory()
        );
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Reattaching to a different activity is rejected: the kept wrapper's activity must match
        // the new one, or IllegalStateException is thrown.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained."
        );

        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
}
