/*
 * Gives a fragment Hilt injection through a lazily built FragmentComponentManager. Both onAttach
 * overloads wrap the base context once and then call setupData, which casts the generated
 * component to ChartFragmentInjector and injects this fragment as a GrowthChartFragment, so a
 * subclass of another type fails there with a ClassCastException. getContext, the layout inflater
 * and the default ViewModel factory all pass through Hilt's wrappers, so views and ViewModels made
 * from this fragment resolve through its component.
 */
package app.ui.growth.chart;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;


import app.photo.BaseTransitionFragment;

import alnotro.hai.babycare.ui.growth.chart.GrowthChartFragment;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * A fragment that knows how to inject itself using a parent component.
 */
public abstract class HiltChartFragmentBase<B extends ViewBinding> extends BaseTransitionFragment<B>
    implements GeneratedComponentManager  {

  /**
   * Made on the first generatedComponent() call; volatile, so its double-checked lock hands
   * other threads a fully built instance.
   */
  public volatile FragmentComponentManager componentManager;
  /**
   * Guards only the first creation of componentManager; once it is set, reads skip the lock.
   */
  public final Object componentLock = new Object();

  /**
   * Set before inject runs, so later attaches skip injection even if inject threw.
   */
  public boolean injected = false;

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

  /**
   * Built from the first base context seen and then kept, so getContext keeps returning the same
   * wrapper.
   */
  public ContextWrapper contextWrapper;

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A fresh wrapper is made on every call, so each inflater resolves through this fragment's
    // component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;

    // Throws if an earlier attach wrapped a context from another activity; the first attach passes
    // because the wrapper is still null.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initContextWrapper();
    setupData();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    setupData();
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
    // Hilt's factory wraps the default one, so ViewModels for this fragment can be built from the
    // component.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void setupData() {
    // Injects this fragment only once, through the generated component.
    if (!injected) {
      injected = true;
      ((ChartFragmentInjector) generatedComponent()).inject(((GrowthChartFragment) this));
    }
  }
}
