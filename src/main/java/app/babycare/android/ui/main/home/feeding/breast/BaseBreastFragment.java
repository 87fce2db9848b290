/*
 * Hilt plumbing for the breast-feeding form. It lazily builds a fragment component manager, wraps
 * the fragment's Context and LayoutInflater with Hilt's context wrapper, and supplies Hilt's
 * view-model factory. On attach it first creates the wrapper, then injects once through the
 * component cast to BreastFragmentInjector. setupViews and setupObservers from the base fragment
 * are forwarded to the two abstract hooks. Because of the cast to BreastFragment, any other
 * subclass fails on attach with a ClassCastException.
 */
package app.babycare.android.ui.main.home.feeding.breast;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.base.BaseViewBindingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;


import alnotro.hai.babycare.ui.main.home.feeding.breast.BreastFragment;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base of the breast-feeding form: the Hilt injection of BreastFragment, and the screen hooks
 * under the names the form overrides (updateViews for the views, observeViewModel for the
 * observers).
 */
public abstract class BaseBreastFragment extends BaseViewBindingFragment<ViewBinding>
        implements GeneratedComponentManager<Object> {
    /**
     * Created on first use with double-checked locking under componentLock, and volatile so that
     * other threads see it fully built.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the inject call, so a repeated attach does not inject a second time.
     */
    public boolean injected = false;
    public ContextWrapper contextWrapper;

    public abstract void updateViews();

    public abstract void observeViewModel();

    @Override
    public void setupViews() {
        updateViews();
    }

    @Override
    public void setupObservers() {
        observeViewModel();
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Rewrapping the inflater's context makes views inflated by this fragment see the
        // fragment's Hilt context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void setupData() {
        if (!injected) {
            injected = true;
            ((BreastFragmentInjector) generatedComponent()).inject((BreastFragment) this);
        }
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    /**
     * Returns null while the fragment is detached. Once attached, callers get the Hilt wrapper
     * rather than the raw context.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails fast if an earlier attach built the wrapper for a different Activity, since the
        // cached wrapper would then point at a stale one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
