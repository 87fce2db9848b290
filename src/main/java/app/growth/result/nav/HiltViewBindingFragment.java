/*
 * Adds Hilt field injection to the view-binding fragment base. The fragment's context and layout
 * inflater are wrapped by FragmentComponentManager so that dependencies resolve against the
 * fragment component. On the first attach, the fragment is injected through the
 * GrowthResultInjector view of that component. The component manager is created lazily under
 * double-checked locking, and the injected flag limits injection to one run even if onAttach is
 * called again. View models are created through Hilt's fragment factory, which wraps the default
 * one.
 */
package app.growth.result.nav;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.photo.BaseTransitionFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;


import alnotro.hai.babycare.ui.growth.result.GrowthResultFragment;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base fragment of GrowthResultFragment that sets up its Hilt injection.
 */
public abstract class HiltViewBindingFragment<B extends ViewBinding> extends BaseTransitionFragment<B> implements GeneratedComponentManager {
  /**
   * Built on first use from the base context and reused afterwards; it stays null until the
   * fragment has a context.
   */
  public ContextWrapper contextWrapper;
  /**
   * volatile, so that the unlocked null check in generatedComponent sees a fully constructed
   * manager.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public HiltViewBindingFragment() {
    super();
  }

  /**
   * Needs super.getContext() to be non-null, which holds from onAttach onwards.
   */
  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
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
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the inflater's context lets views inflated for this fragment reach the fragment
    // component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public void setupData() {
    // The cast requires the subclass to be GrowthResultFragment; any other subclass would throw
    // ClassCastException on first attach.
    if (!injected) {
      injected = true;
      ((GrowthResultInjector) generatedComponent()).injectFragment((GrowthResultFragment) this);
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
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // A repeated attach must come from the same activity the wrapper was built for; a different
    // one makes checkState throw IllegalStateException.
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
