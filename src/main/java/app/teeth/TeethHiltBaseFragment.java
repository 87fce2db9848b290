/*
 * Wires a Hilt component into a view-binding fragment. It wraps the host context and layout
 * inflater with FragmentComponentManager, creates the component lazily, and injects the fragment
 * once on attach. The context wrapper is created on the first attach or getContext call and then
 * reused. Injection runs through setupData, which both onAttach overloads call.
 */
package app.teeth;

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


import alnotro.hai.babycare.ui.main.teeth.TeethFragment;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * The fragment needs to be hilt injectable
 */
abstract public class TeethHiltBaseFragment<B extends ViewBinding> extends BaseTransitionFragment<B> implements
        GeneratedComponentManager {
    /**
     * Context wrapper built once from the fragment's real context; getContext returns it in place
     * of the plain context.
     */
    public ContextWrapper componentManager_contextWrapper_fgmtmgr;
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager_vcmngr;
    public final Object componentManager_lock_cmpntlck;
    /**
     * Set before injection runs, so a second onAttach call skips it.
     */
    public boolean injected;

    public TeethHiltBaseFragment() {
        componentManager_lock_cmpntlck = new Object();
        this.injected = false;
    }

    public final void initContextWrapper() {
        if (this.componentManager_contextWrapper_fgmtmgr == null) {
            this.componentManager_contextWrapper_fgmtmgr =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager_vcmngr == null) {
            synchronized (componentManager_lock_cmpntlck) {
                if (this.componentManager_vcmngr == null) {
                    this.componentManager_vcmngr =  new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager_vcmngr.generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this fragment get a context tied to the fragment component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void setupData() {
        // Injection needs the subclass to be a TeethFragment and the component to implement
        // TeethFragmentVisitor; otherwise the casts throw ClassCastException.
        if (!this.injected) {
            this.injected = true;
            ((TeethFragmentVisitor) generatedComponent()).visit((TeethFragment) this);
        }
    }

    /**
     * Null while the fragment is detached, before its first attach and after detach.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null) {
            return null;
        }
        initContextWrapper();
        return this.componentManager_contextWrapper_fgmtmgr;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models requested without an explicit factory come
        // from Hilt's factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentManager_contextWrapper_fgmtmgr;
        // A repeated attach must come from the same activity the existing wrapper was built on; a
        // different activity fails the state check.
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
