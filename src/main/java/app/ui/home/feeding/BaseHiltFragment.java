/*
 * Hilt base for the feeding screen: it wraps the fragment's context and layout inflater with
 * FragmentComponentManager, creates the component lazily, and injects the fragment once on its
 * first attach by casting the component to FeedingInjector and itself to FeedingFragment.
 * getContext returns the wrapper only while the fragment has a context, and onAttach checks that a
 * reattach keeps the same activity.
 */
package app.ui.home.feeding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.photo.BaseTransitionFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import androidx.viewbinding.ViewBinding;
import androidx.lifecycle.ViewModelProvider;


import alnotro.hai.babycare.ui.main.home.feeding.FeedingFragment;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseHiltFragment<B extends ViewBinding> extends BaseTransitionFragment<B> implements GeneratedComponentManager<Object> {
    /**
     * Volatile together with the lock below means at most one component manager is created, even
     * with concurrent calls to generatedComponent().
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Built on first need and then reused, so later calls keep the wrapper made around the first
     * base context.
     */
    public ContextWrapper contextWrapper;
    /**
     * Set before inject runs, so a second onAttach, or a call made during injection, does not
     * inject again.
     */
    public boolean injected = false;

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked: the unlocked read skips the lock once the manager exists, and the second
        // read inside the lock keeps two threads that both saw null from each creating one.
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
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Rewraps the inflater's context so views inflated through it can also reach the
        // fragment's Hilt component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            ((FeedingInjector) generatedComponent()).inject((FeedingFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Null while the fragment is detached, before its first attach and after detach.
        if (super.getContext() == null) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper current = this.contextWrapper;
        // Passes on the first attach, when there is no wrapper yet, or when the wrapper still
        // leads to the same activity; a different activity makes checkState throw
        // IllegalStateException with this message.
        Preconditions.checkState(current == null || FragmentComponentManager.findActivity(current) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }
}
