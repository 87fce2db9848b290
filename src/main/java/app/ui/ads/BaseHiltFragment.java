package app.ui.ads;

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


/**
 * Base fragment that sets up Hilt injection and the Hilt context wrapper.
 */
public abstract class BaseHiltFragment<B extends ViewBinding> extends BaseViewBindingFragment<B> implements GeneratedComponentManager {
	public ContextWrapper contextWrapper;
	public volatile FragmentComponentManager componentManager;
	public final Object lock = new Object();
	public boolean injected = false;


	/**
	 * Creates the Hilt context wrapper around the fragment's context once.
	 */
	public final void initContextWrapper() {
		if (this.contextWrapper == null) {
			Context context = super.getContext();
			this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
		}
	}

	/**
	 * Returns the generated component, creating the component manager on first use.
	 */
	@Override
	public final Object generatedComponent() {
		// Double-checked locking: volatile publishes the manager to other threads, and the inner
		// check stops a second one being built.
		if (this.componentManager == null) {
			synchronized (lock) {
				if (componentManager == null) {
					componentManager = new FragmentComponentManager(this);
				}
			}
		}
		return componentManager.generatedComponent();
	}


	/**
	 * Wraps the inflater so that inflated views get the Hilt fragment context.
	 */
	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater originalInflater = super.onGetLayoutInflater(savedInstanceState);

		return LayoutInflater.from(
				FragmentComponentManager.
						createContextWrapper(originalInflater, this));
	}


	@Override
	public void setupData() {
		// Injects this fragment only once
		if (!injected) {
			injected = true;
			((FullAdsInjector) generatedComponent()).inject((FullAdsFragment) this);
		}
	}


	/**
	 * Returns the Hilt context wrapper, or null while the fragment has no context.
	 */
	@Override
	public Context getContext() {
		// Before attach, with no wrapper yet, report no context instead of wrapping a null one.
		if (super.getContext() == null) {
			return null;
		}
		initContextWrapper();
		return contextWrapper;
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this,
				super.getDefaultViewModelProviderFactory());
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// Build the wrapper before setupData so getContext already returns it during injection.
		initContextWrapper();
		setupData();
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		// The wrapper is built once; a later attach reuses it, so it keeps the first context.
		ContextWrapper contextWrapper = this.contextWrapper;
		Preconditions.checkState(contextWrapper == null || FragmentComponentManager.
						findActivity(contextWrapper) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments"
						+ " should not be retained.");
		initContextWrapper();
		setupData();
	}

}
