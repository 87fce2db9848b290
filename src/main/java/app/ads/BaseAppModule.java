package app.ads;

import app.baby.tracker.ui.screens.home.feeding.breast.CountingServiceInjector;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The service component: it injects the app's services.
 */
public abstract class BaseAppModule implements ServiceComponent, GeneratedComponent, CountingServiceInjector {
}
