/*
 * Hilt base for view-binding fragments. It wraps the fragment's context and layout inflater with
 * Hilt's component context and injects the fragment on first attach. The component manager is
 * created lazily under a lock. setupData casts the component to AddInjectionFragmentInjector and
 * casts this fragment to AddInjectionFragment, so that is the subclass this base can inject.
 */
package app.injection.add.coroutine;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.base.BaseViewBindingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;


import alnotro.hai.babycare.ui.main.home.injection.add.AddInjectionFragment;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseInjectionFragment<B extends ViewBinding> extends BaseViewBindingFragment<B> implements GeneratedComponentManager {
    /**
     * Built once from the host context and then reused; getContext returns it in place of the raw
     * context.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile, so the double-checked creation in generatedComponent() publishes a built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock;
    /**
     * Keeps setupData to a single injection even though both onAttach overloads call it.
     */
    public boolean injected;

    public BaseInjectionFragment() {
        this.lock = new Object();
        this.injected = false;
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check skips synchronization once the manager exists. The check inside the
        // lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void setupData() {
        if (!this.injected) {
            this.injected = true;
            ((AddInjectionFragmentInjector) generatedComponent()).inject((AddInjectionFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Before attach the base context is null, so null is returned and no wrapper is created.
        if (super.getContext() == null) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one, so Hilt-provided view models can be created for
        // this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Re-attaching to an activity other than the one the existing wrapper was built for fails
        // this state check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        setupData();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        setupData();
    }
}
