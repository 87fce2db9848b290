/*
 * Adds Hilt injection to the parent-info fragment on top of the image-picker base. Each onAttach
 * wraps the base context once in a component context and calls setupData. setupData asks the
 * lazily built fragment component to inject the concrete ParentInfoFragment, and the injected flag
 * limits that to one call even when both onAttach overloads run. getContext and the layout
 * inflater then hand out component-wrapped contexts, and view models get Hilt's fragment factory
 * around the default one.
 */
package app.parent.info;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.image.info.ImagePickerFragment;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;


public abstract class ParentInfoBaseFragment<B extends ViewBinding> extends ImagePickerFragment<B> implements GeneratedComponentManager<Object> {
    /**
     * Created by the first initializeComponentContext call and reused after that, so every later
     * getContext returns the same wrapper.
     */
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // Double-checked locking: the volatile read skips the lock once a manager exists, and
            // the second check inside the lock stops two threads from each building one.
            synchronized (componentManagerLock) {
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
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    // injects the fragment's dependencies only once
    @Override
    public void setupData() {
        if (!this.injected) {
            this.injected = true;
            ((ParentInfoInjector) generatedComponent()).injectParentInfo((ParentInfoFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Before attachment there is no base context, so null is returned without building a
        // wrapper.
        if (super.getContext() == null) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A repeat attach is accepted only when the existing wrapper belongs to the same activity.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        setupData();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        setupData();
    }
}
