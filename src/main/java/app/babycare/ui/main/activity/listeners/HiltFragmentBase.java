/*
 * Gives a photo fragment Hilt support: a lazily built component, a context wrapper from that
 * component, and a one-time injection. Each attach callback first sets up the wrapper and then
 * injects. getContext and the layout inflater hand out the wrapped context, so views and lookups
 * see the fragment's component. The injector is reached by casting the generated component to
 * FragmentInjector.
 */
package app.babycare.ui.main.activity.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import androidx.lifecycle.ViewModelProvider;


import app.photo.BasePhotoFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import alnotro.hai.babycare.ui.main.activity.BabyActivityFragment;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltFragmentBase<V extends androidx.viewbinding.ViewBinding>
        extends BasePhotoFragment<V> implements GeneratedComponentManager {
  /**
   * Volatile so the unlocked null check in generatedComponent sees a manager that is fully built.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public ContextWrapper contextWrapper;

  /**
   * Runs only once per instance. It must follow attachment, because it wraps the context that
   * super.getContext returns.
   */
  public final void initContextWrapper() {
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
    }
  }

  // Lazily creates the component manager with double-checked locking.
  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    // Outside the lock, because the manager never changes once it is set.
    return componentManager.generatedComponent();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(
            FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  /**
   * Guards setupData so that a second attach callback does not inject again.
   */
  public boolean injected = false;

  @Override
  public void setupData() {
    // Casts this to BabyActivityFragment, so a subclass of any other type fails here at attach.
    if (!injected) {
      injected = true;
      ((FragmentInjector) generatedComponent()).inject((BabyActivityFragment) this);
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
    // Fails if an attach comes with a different activity after a wrapper already exists. A first
    // attach, or one with the same activity, passes.
    Preconditions.checkState(contextWrapper == null
                    || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! " +
                    "Hilt Fragments should not be retained.");
    initContextWrapper();
    setupData();
  }

  @Override
  public void onAttach(Context context) {
    // Both overloads use the same steps; the wrapper check and the injected flag make a repeat
    // call do nothing more.
    super.onAttach(context);
    initContextWrapper();
    setupData();
  }
}
