package app.baby.tracker.ui.screens.home.feeding.breast;

import alnotro.hai.babycare.ui.main.home.feeding.breast.CountingService;

/**
 * BaseCountingService casts the service component to this type.
 */
public interface CountingServiceInjector {
    void injectService(CountingService countingService);
}
