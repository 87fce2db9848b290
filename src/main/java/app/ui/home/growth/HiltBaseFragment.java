/*
 * Base fragment that connects a view-binding fragment to Hilt. It lazily creates one
 * FragmentComponentManager and wraps the fragment's context and layout inflater with Hilt context
 * wrappers. It injects the fragment once on attach and supplies Hilt's view model factory. Because
 * setupData casts this to HomeFragment, every subclass must be a HomeFragment.
 */
package app.ui.home.growth;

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


import alnotro.hai.babycare.ui.main.home.HomeFragment;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltBaseFragment<B extends ViewBinding>
        extends BaseViewBindingFragment<B> implements GeneratedComponentManager {

    /**
     * Built from the host context the first time it is needed and returned by getContext; it stays
     * null until the fragment has a context.
     */
    public ContextWrapper contextWrapper;
    /**
     * The volatile field and the lock give double-checked locking, so at most one manager is ever
     * created, even if several threads call generatedComponent.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Both onAttach overloads call setupData, so this flag keeps injection to one run.
     */
    public boolean injected = false;

    /**
     * Ensures {@link #contextWrapper} being set.
     */
    public final void ensureContextWrapper() {
        // Only the first call wraps, so the wrapper stays tied to the first context seen;
        // onAttach(Activity) checks that later attaches use the same activity.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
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
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is rebuilt over a Hilt wrapper so that views inflated through this fragment
        // get the wrapped context.
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Fails fast when the fragment is attached again to a different activity, because the
        // wrapper and the injected fields belong to the first one.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! " +
                "Hilt Fragments should not be retained.");

        ensureContextWrapper();
        setupData();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        setupData();
    }

    @Override
    public Context getContext() {
        // Returns null while detached instead of building a wrapper over a null base context.
        if (super.getContext() == null) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models annotated with Hilt get their injected
        // dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Injects this fragment's dependencies once.
     */
    @Override
    public void setupData() {
        if (!injected) {
            // The flag is set before inject, so a reentrant call during injection cannot inject a
            // second time.
            injected = true;
            ((HomeFragmentInjector) generatedComponent()).inject((HomeFragment) this);
        }
    }
}
