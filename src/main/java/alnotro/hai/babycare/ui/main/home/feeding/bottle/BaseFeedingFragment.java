/*
 * Adds Hilt field injection and a component-aware context to a feeding form fragment, and maps
 * FeedingBaseFragment's getFood and onTimeChanged onto the abstract createFood and updateDateTime.
 * Both onAttach overloads first build the context wrapper and then call setupData, which injects
 * once through the lazily created component. The concrete fragment must be a BottleFragment, since
 * setupData casts this to it.
 */
package alnotro.hai.babycare.ui.main.home.feeding.bottle;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import feeding.base.FeedingBaseFragment;


import alnotro.hai.babycare.domain.model.Food;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * The feeding form base of BottleFragment: FeedingBaseFragment with the Hilt injection of
 * BottleFragment, its form hooks named createFood and updateDateTime.
 */
public abstract class BaseFeedingFragment<V extends ViewBinding> extends FeedingBaseFragment<V>
        implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that a thread passing the unlocked null check in generatedComponent sees a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public ContextWrapper contextWrapper;

    /** The entry as the form holds it now. */
    public abstract Food createFood();

    /** Shows the chosen date and time. */
    public abstract void updateDateTime(long timeStamp);

    @Override
    public Food getFood() {
        return createFood();
    }

    @Override
    public void onTimeChanged(long time) {
        updateDateTime(time);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner one stops two threads from each building a manager.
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
        // Inflaters are rewrapped so views inflated by this fragment get the component-aware
        // context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void setupData() {
        // The flag keeps a repeated attach from injecting twice; the cast fails unless this is a
        // BottleFragment and the component implements BottleFragmentInjector.
        if (!injected) {
            injected = true;
            ((BottleFragmentInjector) generatedComponent()).inject((BottleFragment) this);
        }
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public Context getContext() {
        // Before attach there is no base context, so null is returned and no wrapper is built.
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
        // The wrapper is kept across attaches, so a re-attach to a different activity is rejected
        // instead of reusing a wrapper bound to the old one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        setupData();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper comes before setupData, so getContext already returns it while injection
        // runs.
        initContextWrapper();
        setupData();
    }
}
