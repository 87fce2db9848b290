package app.statistic.feeding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.photo.BaseTransitionFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import g.d.b.f.a.a.w;

import alnotro.hai.babycare.ui.main.statistic.feeding.FeedingStatisticFragment;

/**
 * Only FeedingStatisticFragment may extend this, because setupData casts this to it.
 */
public abstract class BaseFeedingStatisticFragment<B extends ViewBinding> extends BaseTransitionFragment<B> implements h.a.b.b_2 {
    public ContextWrapper componentContext;
    public volatile h.a.a.c.c.f_2 componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public final void initComponentContext() {
        // Built once, after super.onAttach has given the fragment a host context.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new ViewComponentManager.FragmentContextWrapper(context, this);
        }
    }

    @Override
    public final Object g() {
        // Double-checked locking. The volatile field lets other threads see a fully built manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new h.a.a.c.c.f_2(this);
                }
            }
        }
        return componentManager.g();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here get the wrapper as their context.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(result, this));
    }

    @Override
    public void setupData() {
        if (!injected) {
            // Set before inject, so injection runs once even though both onAttach overloads call
            // this. A throwing inject is not retried.
            injected = true;
            ((FeedingStatisticFragmentInjector) g()).inject((FeedingStatisticFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Returns null until first attach. After that the wrapper is returned even once detached.
        if (super.getContext() == null && componentContext == null) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return w.N(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before initComponentContext, so the check sees a wrapper from an earlier attach, if
        // any.
        ContextWrapper wrapperContext = this.componentContext;
        w.C(wrapperContext == null || h.a.a.c.c.f_2.b(wrapperContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        setupData();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        setupData();
    }
}
