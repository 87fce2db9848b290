/*
 * Hilt base for fragments built on ImagePickerFragment. It wraps the host context, creates the
 * FragmentComponentManager lazily and injects on attach. Both onAttach overloads build the context
 * wrapper and then call setupData, which injects once through generatedComponent() cast to
 * AccountFragmentInjector. setupData also casts this to AccountFragment, so only that subclass can
 * get through injection.
 */
package app.account.coroutine;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;


import app.image.info.ImagePickerFragment;

import alnotro.hai.babycare.ui.main.account.AccountFragment;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseHiltFragment<B extends ViewBinding> extends ImagePickerFragment<B> implements GeneratedComponentManager {

    /**
     * Built once from the superclass context; getContext returns this wrapper instead of the raw
     * context.
     */
    public ContextWrapper contextWrapper;
    /**
     * volatile so that a thread skipping the lock in generatedComponent sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public void setupData() {
        if (!injected) {
            // Set before inject, so a later call from the other onAttach overload does nothing.
            injected = true;
            ((AccountFragmentInjector) generatedComponent()).inject((AccountFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking so the component manager is created only once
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
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Returns null while detached instead of wrapping a null base context.
        if (super.getContext() == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflates through a context wrapped by FragmentComponentManager rather than the plain
        // inflater's context.
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(
                        inflater,
                        this
                )
        );
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        setupData();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // If an earlier attach already built a wrapper, the new activity must be the one it wraps;
        // otherwise checkState throws IllegalStateException.
        Preconditions.checkState(
                wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained."
        );
        initContextWrapper();
        setupData();
    }

}
