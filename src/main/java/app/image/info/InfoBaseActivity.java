/*
 * Hilt base for InfoActivity. The constructor registers a listener that injects the activity once
 * its context is available, and the component it injects from is built lazily, only once. View
 * models are created through Hilt's activity factory, which wraps the default one.
 */
package app.image.info;

import app.base.BaseActivity;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;


public abstract class InfoBaseActivity extends BaseActivity implements GeneratedComponentManager {

  /**
   * volatile, working with the locked second null check, so that only one manager is created and
   * other threads see it fully built.
   */
  public volatile ActivityComponentManager componentManager;
  public final Object componentLock = new Object();
  // Boolean field to store if the activity has been injected or not.
  public boolean injected = false;

  public InfoBaseActivity() {
    super();
    // Registering in the constructor makes injection run as soon as the activity's context is
    // available, early in onCreate.
    addOnContextAvailableListener(new InfoActivityInjectListener(this));
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
