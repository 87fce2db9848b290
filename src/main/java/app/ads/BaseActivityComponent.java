/*
 * Forwards each injectActivity overload to the matching abstract inject, so callers holding only
 * the injector interfaces still get the component's field injection. It also serves as the entry
 * point for the default view-model factories and for fragment component builders.
 */
package app.ads;

import alnotro.hai.babycare.ui.info.InfoActivity;
import alnotro.hai.babycare.ui.main.MainActivity;
import alnotro.hai.babycare.ui.splash.SplashActivity;

import app.image.info.InfoActivityInjector;
import app.splash.SplashActivityInjector;
import app.ui.main.inject.MainActivityInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The activity component: it injects the app's activities, gives their view-model factory and
 * hands out fragment component builders.
 */
public abstract class BaseActivityComponent implements ActivityComponent, GeneratedComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        MainActivityInjector, SplashActivityInjector, InfoActivityInjector {

    public abstract void inject(SplashActivity activity);

    public abstract void inject(InfoActivity activity);

    /**
     * The overload is chosen by the argument's static type, so SplashActivity and InfoActivity
     * each reach their own inject.
     */
    @Override
    public void injectActivity(SplashActivity activity) {
        inject(activity);
    }

    @Override
    public void injectActivity(InfoActivity activity) {
        inject(activity);
    }
}
