/*
 * Wires a fragment into Hilt: a lazily built FragmentComponentManager supplies the component,
 * which injects the fragment as a FoodFragment the first time it attaches. Both onAttach overloads
 * build a context wrapper around the host context and then call setupData. From attach onward,
 * getContext, the layout inflater and the default ViewModel factory all go through Hilt's
 * wrappers.
 */
package app.ui.feeding.food.listeners;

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




import alnotro.hai.babycare.ui.main.home.feeding.food.FoodFragment;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseHiltFragment<V extends ViewBinding> extends FeedingBaseFragment<V> implements GeneratedComponentManager<Object> {
  /** The component manager of this fragment, created lazily in {@link #generatedComponent()}. */
  public volatile FragmentComponentManager componentManager;

  /** The lock for synchronizing the creation of `componentManager`. */
  public final Object componentLock = new Object();

  /** A flag for whether the members injection is done. */
  public boolean injected = false;

  /**
   * Built once by initContextWrapper from the base context and returned by getContext after that;
   * it stays null until the fragment first has a context.
   */
  public ContextWrapper contextWrapper;

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile read skips the lock once the manager exists, and the
    // second check inside the lock stops two threads from each building one.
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
    // Rewraps the inflater's context so views inflated for this fragment see the Hilt wrapper
    // rather than the plain host context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void setupData() {
    // The flag keeps injection to a single run even though both onAttach overloads reach here. The
    // casts require the component to implement FoodFragmentInjector and this object to be a
    // FoodFragment.
    if (!injected) {
      injected = true;
      FoodFragmentInjector injector = (FoodFragmentInjector) generatedComponent();
      injector.inject((FoodFragment) this);
    }
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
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
    ContextWrapper wrapper = contextWrapper;
    // Throws IllegalStateException when a wrapper from an earlier attach belongs to a different
    // activity than the one attaching now.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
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
}
