package app.splash;

import alnotro.hai.babycare.ui.splash.SplashActivity;

/**
 * SplashInjector casts the object returned by generatedComponent() to this type.
 */
public interface SplashActivityInjector {
    void injectActivity(SplashActivity activity);
}
