/*
 * Hilt injection base for the child management screen. Attaching builds a Hilt context wrapper
 * once, and setupData then injects the fragment through ChildManagementInjector a single time.
 * getContext and the layout inflater both hand out wrapped contexts, so lookups go through this
 * fragment's component. The component manager is built on first use and shared by all later
 * callers.
 */
package app.ui.child;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;


import app.photo.BaseTransitionFragment;

import alnotro.hai.babycare.ui.main.account.child.ChildManagementFragment;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class ChildManagementBaseFragment<B extends ViewBinding> extends BaseTransitionFragment<B> implements GeneratedComponentManager<Object> {

	public ContextWrapper contextWrapper;

	/**
	 * volatile so that the unsynchronized first check in generatedComponent sees a fully built
	 * manager created on another thread.
	 */
	public volatile FragmentComponentManager componentManager;

	public final Object componentLock = new Object();

	/**
	 * Guards setupData: androidx's onAttach(Context) also calls onAttach(Activity) when an
	 * activity hosts the fragment, so without this flag injection would run twice.
	 */
	public boolean injected = false;

	/**
	 * Wraps the base context only once; later calls keep the first wrapper, even after a reattach.
	 */
	public final void ensureContextWrapper() {
		if (contextWrapper == null) {
			final Context context = super.getContext();
			contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
		}
	}

	@Override
	public final Object generatedComponent() {
		// Component manager is created lazily with double-checked locking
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
	public LayoutInflater onGetLayoutInflater(final Bundle bundle) {
		final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
		// Inflated views get a context wrapped around this fragment instead of the host's plain
		// inflater context.
		return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
	}

	@Override
	public void setupData() {
		// The cast requires the concrete subclass to be ChildManagementFragment; any other
		// subclass throws ClassCastException here.
		if (!this.injected) {
			this.injected = true;
			((ChildManagementInjector) this.generatedComponent()).inject((ChildManagementFragment) this);
		}
	}

	@Override
	public Context getContext() {
		// Null while the fragment is detached, before its first attach and after detach.
		if (super.getContext() == null) {
			return null;
		}
		ensureContextWrapper();
		return contextWrapper;
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public void onAttach(final Activity activity) {
		super.onAttach(activity);
		final ContextWrapper contextWrapper = this.contextWrapper;
		// Throws IllegalStateException when an existing wrapper belongs to a different activity,
		// meaning the fragment was reattached to another host.
		Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		ensureContextWrapper();
		setupData();
	}

	@Override
	public void onAttach(final Context context) {
		super.onAttach(context);
		ensureContextWrapper();
		setupData();
	}
}
