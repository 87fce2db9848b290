/*
 * Supplies Hilt injection plumbing for the breast-feeding statistic chart fragment. Attaching
 * builds a ContextWrapper bound to this fragment, then a lazily created FragmentComponentManager
 * yields the component that injects the concrete BreastStatisticFragment. The overridden
 * getContext, layout inflater and default view-model factory all pass through that same Hilt
 * machinery, so later views and view models are tied to this fragment's component. Nothing resets
 * the wrapper, the injected flag or the manager during the fragment instance's life.
 */
package app.ui.feeding.breast;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.statistic.BaseChartFragment;
import app.statistic.StatisticViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;



public abstract class BaseStatisticFragment<V extends ViewBinding, M extends StatisticViewModel>
        extends BaseChartFragment<V, M> implements GeneratedComponentManager<Object> {
    /**
     * Created from the attached context the first time it is needed and kept afterwards; because
     * it is never cleared, onAttach checks that a repeat attach uses the same activity.
     */
    public ContextWrapper contextWrapper;
    public boolean injected;
    /**
     * Volatile so that the first, unlocked null check in generatedComponent cannot see a
     * half-built manager published by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public BaseStatisticFragment() {
        injected = false;
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: racing first callers synchronise on componentLock, exactly one
        // builds the manager, and every later call returns without locking.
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
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Gives views inflated for this fragment a context wrapped around the inflater's context
        // and bound to this fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Injects this fragment once, through the generated component
    @Override
    public void setupData() {
        // One attach can pass through both onAttach overloads, and the flag is never cleared, so
        // even a reattach of the same instance skips injection.
        if (!injected) {
            injected = true;
            // Throws ClassCastException unless the component implements BreastStatisticInjector
            // and this instance is a BreastStatisticFragment.
            BreastStatisticInjector injector = (BreastStatisticInjector) generatedComponent();
            injector.inject(((BreastStatisticFragment) this));
        }
    }

    @Override
    public Context getContext() {
        // Null while the fragment is detached, before its first attach and after detach.
        if (super.getContext() == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Puts Hilt's factory around the platform default; viewModelLazy supplies no factory, so
        // its view model is created through this one.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        // When the host has an activity, Fragment.onAttach(Context) calls this overload, so the
        // state check, wrapper and injection normally run here before the Context overload
        // continues.
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Any wrapper left from a previous attach has to point at this same activity, since
        // initContextWrapper keeps an existing wrapper instead of replacing it.
        Preconditions.checkState(wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        setupData();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Wrapper first, injection second; if the Activity overload already ran inside
        // super.onAttach, both calls are no-ops.
        initContextWrapper();
        setupData();

    }
}
