/*
 * Gives a view-binding fragment Hilt member injection. On attach it wraps the host context with
 * FragmentComponentManager, and getContext and the layout inflater hand out that wrapper, so views
 * inflated here see the fragment's component. The component manager is made lazily on first use.
 * Injection runs once, from setupData during attach, through AppFragmentInjector. The view model
 * factory is wrapped so Hilt view models can be built.
 */
package app.main.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.base.BaseViewBindingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;


import alnotro.hai.babycare.ui.main.app.AppFragment;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseHiltFragment<B extends ViewBinding> extends BaseViewBindingFragment<B> implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    /**
     * Volatile so the double-checked creation in generatedComponent gives other threads a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Set before injecting, so setupData injects only once even if both onAttach overloads run.
     */
    public boolean injected = false;

    public final void initComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            // Built only once; later attaches reuse this wrapper, and the Activity overload checks
            // it against the new host.
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater base = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater's context makes views inflated by this fragment resolve the
        // fragment's Hilt component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(base, this));
    }

    /**
     * Hilt injection. Override it to be inject members into fragment.
     */
    @Override
    public void setupData() {
        // The cast to AppFragment means injection only succeeds when the runtime instance is an
        // AppFragment.
        if (!injected) {
            injected = true;
            ((AppFragmentInjector) generatedComponent()).inject((AppFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Null while the fragment is detached, before its first attach and after detach.
        if (super.getContext() == null) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Called when the Fragment is attached so that we can inject members
     */
    @Override
    public void onAttach(Activity activity) {
        // super.onAttach runs first so that super.getContext() is set before the wrapper is built.
        super.onAttach(activity);
        ContextWrapper wrapperContext = this.componentContext;
        // A wrapper left over from another activity would keep pointing at the old host, so that
        // case fails the state check.
        Preconditions.checkState(wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        setupData();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        setupData();
    }
}
