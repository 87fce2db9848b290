/*
 * Adds Hilt injection to a photo fragment base class. On attach it builds a context wrapper tied
 * to this fragment, then asks the fragment's component to inject the fragment once. The component
 * manager is created lazily under a lock and reused after that. The context wrapper is also built
 * once; getContext returns it and the layout inflater uses it. The default ViewModel factory is
 * routed through Hilt's fragment factory, and the injected flag limits injection to the first
 * attach of an instance.
 */
package app.di.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import androidx.viewbinding.ViewBinding;
import androidx.lifecycle.ViewModelProvider;


import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.photo.BasePhotoFragment;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltBaseFragment<V extends ViewBinding> extends BasePhotoFragment<V>
        implements GeneratedComponentManager {

    public ContextWrapper contextWrapper;

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check inside the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get a context that carries this fragment rather than the
        // plain one from the parent inflater.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(
                layoutInflater,
                this
        ));
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before the injector runs, so a later attach never injects again,
            // even if this injection throws.
            this.injected = true;
            FragmentInjector fragmentInjector =
                    (FragmentInjector) generatedComponent();
            // The cast requires every concrete subclass to be a SickFragment; any other subclass
            // fails here with ClassCastException on first attach.
            fragmentInjector.injectSickFragment((SickFragment) this);
        }
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    @Override
    public Context getContext() {
        // Null while the fragment is detached, before its first attach and after detach.
        if (super.getContext() == null) {
            return null;
        } else {
            initContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory
    getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory()
        );
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper kept from an earlier attach must belong to the same activity, or checkState
        // throws IllegalStateException; the wrapper is never cleared, so a fragment reattached to
        // another activity fails here.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained."
        );

        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
}
