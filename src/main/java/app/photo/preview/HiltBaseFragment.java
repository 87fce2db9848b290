/*
 * Hilt injection base for the preview dialog. Once a context exists, createContextWrapper wraps it
 * so that getContext and layout inflation see a Hilt-aware context. The first onAttach then calls
 * inject, which builds the fragment component on demand and injects the ImagePreviewFragment
 * subclass through PreviewInjector. The component manager is created once under a lock and reused
 * by later calls.
 */
package app.photo.preview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import androidx.fragment.app.DialogFragment;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;


public abstract class HiltBaseFragment extends DialogFragment implements GeneratedComponentManager {
    /**
     * Built lazily from the host context and reused; it stays null until the fragment has a
     * context.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile together with componentLock gives double-checked creation, so concurrent callers
     * end up with a single manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards inject so that repeated onAttach calls inject only once.
     */
    public boolean injected = false;

    public final void createContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final Object generatedComponent() {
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
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    /**
     * The cast requires this instance to be an ImagePreviewFragment and the component to implement
     * PreviewInjector.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((PreviewInjector) generatedComponent()).injectFragment((ImagePreviewFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Before attach there is no base context to wrap, so null is returned.
        if (super.getContext() == null) {
            return null;
        }
        createContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper2 = this.contextWrapper;
        // Throws IllegalStateException if an existing wrapper belongs to a different activity, as
        // when a retained fragment reattaches elsewhere.
        Preconditions.checkState(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        createContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        createContextWrapper();
        inject();
    }
}
