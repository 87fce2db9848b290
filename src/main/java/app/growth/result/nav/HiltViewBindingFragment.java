package app.growth.result.nav;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.photo.BaseTransitionFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import e.p.n0;

import g.d.b.f.a.a.w;

import alnotro.hai.babycare.ui.growth.result.GrowthResultFragment;

/**
 * Base fragment of GrowthResultFragment that sets up its Hilt injection.
 */
public abstract class HiltViewBindingFragment<B extends e.b0.a> extends BaseTransitionFragment<B> implements h.a.b.b_2 {
  /**
   * Created once and reused, so getContext and the layout inflater expose the same Hilt-aware
   * context.
   */
  public ContextWrapper contextWrapper;
  public volatile h.a.a.c.c.f_2 componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public HiltViewBindingFragment() {
    super();
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public final Object g() {
    // Double-checked locking on the volatile field builds the component manager only once, even
    // with concurrent callers.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new h.a.a.c.c.f_2(this);
        }
      }
    }
    return componentManager.g();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get a context that can reach the fragment's Hilt
    // components.
    return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
  }

  @Override
  public void setupData() {
    // Both onAttach overloads call this, so the flag keeps injection to a single run.
    if (!injected) {
      injected = true;
      ((GrowthResultInjector) g()).injectFragment((GrowthResultFragment) this);
    }
  }

  @Override
  public Context getContext() {
    // Null only before the first attach; once the wrapper exists it is returned even if the base
    // context is gone.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public n0.b_2 getDefaultViewModelProviderFactory() {
    return w.N(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Rejects reattaching to a different activity, which would otherwise keep a wrapper around the
    // old one.
    w.C(contextWrapper == null || h.a.a.c.c.f_2.b(contextWrapper) == activity,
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
