package app.ui.home.feeding;

import alnotro.hai.babycare.ui.main.home.feeding.FeedingFragment;

/**
 * The object that generatedComponent() returns is cast to this before injecting.
 */
public interface FeedingInjector {
    void inject(FeedingFragment feedingFragment);
}
