package app.ui.home.feeding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.photo.BaseTransitionFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import e.b0.a;
import e.p.n0;

import g.d.b.f.a.a.w;

import alnotro.hai.babycare.ui.main.home.feeding.FeedingFragment;

public abstract class BaseHiltFragment<B extends a> extends BaseTransitionFragment<B> implements h.a.b.b_2 {
    /**
     * Volatile together with the lock below means at most one component manager is created, even
     * with concurrent calls to g().
     */
    public volatile h.a.a.c.c.f_2 componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    public boolean injected = false;

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final Object g() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new h.a.a.c.c.f_2(this);
                }
            }
        }
        return this.componentManager.g();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get a context that refers back to this fragment.
        return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void injectIfNeeded() {
        if (!this.injected) {
            // Set before injecting, so a later attach never injects a second time.
            this.injected = true;
            ((FeedingInjector) g()).inject((FeedingFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Null only before the first attach; once the wrapper exists it keeps being returned.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public n0.b_2 getDefaultViewModelProviderFactory() {
        return w.N(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper current = this.contextWrapper;
        // The check holds on the first attach, when no wrapper exists yet; a later attach must
        // come from the same activity.
        w.C(current == null || h.a.a.c.c.f_2.b(current) == activity,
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
