/*
 * Base fragment that wires Hilt into the media browser fragment. It builds a Hilt component lazily
 * and thread-safely, and wraps the attach context and layout inflater so that views and view
 * models resolve through Hilt. On attach, either onAttach overload prepares the context wrapper
 * and then runs setupData. setupData casts the component to NoiseListFragmentInjector and injects
 * the fragment once, so a concrete subclass must be a NoiseListFragment.
 */
package app.noise.player;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;


import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import alnotro.hai.babycare.ui.noise.NoiseListFragment;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltInjectableFragment<V extends  ViewBinding> extends MediaBrowserFragment<V>
    implements GeneratedComponentManager {
  /**
   * Volatile so that a thread passing the unlocked null check in generatedComponent sees a fully
   * built manager.
   */
  public  volatile FragmentComponentManager componentManager;
  /**
   * Lock used only for the second, locked null check when creating componentManager.
   */
  public final Object componentLock = new Object();
  /**
   * Built once from the attach context and kept afterwards; onAttach(Activity) compares against it
   * to detect re-attachment to another activity.
   */
  @Nullable
  public ContextWrapper contextWrapper ;

  public final void initContextWrapper(){
    // Uses the superclass context, not the overridden getContext, which would recurse back into
    // this method.
    if (contextWrapper==null){
      Context baseContext = super.getContext();
      contextWrapper = FragmentComponentManager.createContextWrapper(baseContext, this);
    }
  }

  @Override
  public final Object generatedComponent() {
    if (this.componentManager == null) {
      synchronized (this.componentLock) {
        if (this.componentManager == null) {
          this.componentManager = new FragmentComponentManager(this);
        }
      }
    }
    Object component = this.componentManager.generatedComponent();
    return component;
  }

  public boolean injected = false;

  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    // Get the LayoutInflater from the super class.
    LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflate through a Hilt context wrapper bound to this fragment.
    LayoutInflater hiltLayoutInflater =   LayoutInflater.from(FragmentComponentManager.createContextWrapper(superInflater, this) ) ;
    return hiltLayoutInflater;
  }

  @Override
  public void setupData() {
    // Inject only once, on the first attach.
    if (!injected ){
      // Set before injecting because both onAttach overloads call setupData, and the framework's
      // onAttach(Context) can also call onAttach(Activity); without the flag, injection could run
      // twice.
      injected=true ;
      ((NoiseListFragmentInjector)generatedComponent()).inject( (NoiseListFragment)this) ;
    }

  }

  @Override
  public  Context getContext(){
    // Before attach, both are null and callers get null, as with a plain fragment; otherwise the
    // Hilt wrapper is returned in place of the raw context.
    if(super.getContext()==null && contextWrapper==null){
      return null ;
    }
    initContextWrapper();
    return contextWrapper ;
  }

  @Override
  public   ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory superFactory = super.getDefaultViewModelProviderFactory();
    // Routes default view model creation through Hilt, falling back to the superclass factory.
    ViewModelProvider.Factory factory=DefaultViewModelFactories.getFragmentFactory( this ,superFactory );
    return  factory ;
  }

  @SuppressWarnings("deprecation")
  @Override
  public  void onAttach(Activity activity) {
    super.onAttach(activity);
    // The fragment must not be re-attached to a different activity.
    ContextWrapper contextWrapper = this.contextWrapper;
    // A first attach passes because the wrapper is still null; a later attach passes only if the
    // wrapper's activity is the same one.
    boolean sameActivity = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
    Preconditions.checkState(
        sameActivity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
    );
    initContextWrapper();
    setupData();
  }

  @Override
  public void onAttach(@NonNull Context context) {
    // Builds the wrapper before setupData, because injection goes through generatedComponent and
    // the fragment's context.
    super.onAttach( context);
    initContextWrapper();
    setupData();
  }

}
