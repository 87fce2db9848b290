/*
 * Adds Hilt member injection to a transition fragment whose binding type is B. After attach,
 * getContext and the layout inflater return a FragmentComponentManager wrapper of the host
 * context, and the component manager is made lazily under a lock. setupData injects a
 * FeedingStatisticFragment once through FeedingStatisticFragmentInjector. The default view model
 * factory is wrapped so Hilt view models can be created.
 */
package app.statistic.feeding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.photo.BaseTransitionFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;


import alnotro.hai.babycare.ui.main.statistic.feeding.FeedingStatisticFragment;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseFeedingStatisticFragment<B extends ViewBinding> extends BaseTransitionFragment<B> implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    /**
     * Volatile and paired with lock, so the twice-checked creation in generatedComponent can't
     * hand another thread a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public final void initComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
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
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the wrapped context and so can reach this fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public void setupData() {
        // The injected flag keeps a second attach from injecting again; the cast requires the
        // instance to be a FeedingStatisticFragment.
        if (!injected) {
            injected = true;
            ((FeedingStatisticFragmentInjector) generatedComponent()).inject((FeedingStatisticFragment) this);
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

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapperContext = this.componentContext;
        // Any existing wrapper must belong to the activity now attaching; otherwise the state
        // check throws.
        Preconditions.checkState(wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        setupData();
    }

    @Override
    public void onAttach(Context context) {
        // super.onAttach comes first so that super.getContext() is non-null when
        // initComponentContext builds the wrapper.
        super.onAttach(context);
        initComponentContext();
        setupData();
    }
}
