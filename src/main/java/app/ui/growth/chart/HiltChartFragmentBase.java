package app.ui.growth.chart;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import e.p.n0;

import g.d.b.f.a.a.w;

import app.photo.BaseTransitionFragment;

import alnotro.hai.babycare.ui.growth.chart.GrowthChartFragment;

/**
 * A fragment that knows how to inject itself using a parent component.
 */
public abstract class HiltChartFragmentBase<B extends e.b0.a> extends BaseTransitionFragment<B>
    implements h.a.b.b_2  {

  /**
   * Created lazily on the first g() call. It is volatile so the double-checked lock in g() hands
   * other threads a fully built instance.
   */
  public volatile h.a.a.c.c.f_2 componentManager;
  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Object g() {
    // The unlocked read skips the lock once the manager is set. The second check under the lock
    // stops two threads from each building one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new h.a.a.c.c.f_2(this);
        }
      }
    }
    return componentManager.g();
  }

  public ContextWrapper contextWrapper;

  /**
   * Builds the wrapper only once, so getContext() keeps returning the same object.
   */
  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps a fresh inflater on every call, so views inflated here get a context tied to this
    // fragment.
    return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;

    // The check passes when no wrapper exists yet, or when the existing one maps back to this same
    // activity.
    w.C(
        wrappedContext == null || h.a.a.c.c.f_2.b(wrappedContext) == activity,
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
    // After detach the earlier wrapper is still returned. Null is returned only before the first
    // attach.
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
  public void setupData() {
    // Injects this fragment only once, through the generated component.
    if (!injected) {
      // The flag is set before injecting, so a failed injection is not tried again on a later
      // attach.
      injected = true;
      ((ChartFragmentInjector) g()).inject(((GrowthChartFragment) this));
    }
  }
}
