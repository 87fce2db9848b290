/*
 * Wires Hilt injection into the lifecycle of MedicineFragment. On attach, the host context is
 * wrapped through FragmentComponentManager, and setupData then injects the fragment once through a
 * component that is built lazily. getContext and onGetLayoutInflater hand out wrapped contexts, so
 * lookups and inflated views reach that component. The fields contextWrapper, componentManager and
 * injected keep wrapper creation, component creation and injection to a single run each.
 */
package app.ui.health.pages.medicine;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.base.BaseViewBindingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;


public abstract class MedicineBaseFragment<B extends ViewBinding> extends BaseViewBindingFragment<B>
        implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    // Lazy component
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set to true before the injection call, so later attaches skip injection even if the first
     * attempt threw.
     */
    public boolean injected = false;

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the read outside the lock see a fully
        // built manager, and the second check inside the lock stops two threads from each creating
        // one.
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
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the context of the inflater lets views inflated from it reach the component of
        // this fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void setupData() {
        // The cast assumes the component implements MedicineFragmentInjector and that this
        // instance is a MedicineFragment; otherwise ClassCastException is thrown.
        if (!injected) {
            injected = true;
            ((MedicineFragmentInjector) generatedComponent()).injectMedicine((MedicineFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // getContext will return mHost which is the activity. However in some cases, Fragments use
        // LayoutInflaters directly from the Activity instead of caching and using the one provided
        // by getLayoutInflater. FragmentManager#moveToState, which is what initializes mHost, always
        // sets the baseContext of the LayoutInflater to be mHost so this will catch calls to
        // getContext for those cases as well.
        if (super.getContext() == null) {
            // Before attach there is no host, so null is returned and no wrapper is created.
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default one, so Hilt view models can be built for this
        // fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A fragment re-attached to a different activity would keep a wrapper over the old one;
        // checkState throws IllegalStateException in that case.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        setupData();
    }

    @Override
    public void onAttach(Context context) {
        // Fragment.onAttach(Context) calls onAttach(Activity) when an activity hosts the fragment,
        // so both overloads can run on one attach; the null check in initContextWrapper and the
        // injected flag still give one wrapper and one injection.
        super.onAttach(context);
        initContextWrapper();
        setupData();
    }
}
