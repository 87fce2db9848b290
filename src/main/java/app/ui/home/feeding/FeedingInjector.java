package app.ui.home.feeding;

import alnotro.hai.babycare.ui.main.home.feeding.FeedingFragment;

/**
 * The object returned by g() is cast to this before injecting, so it must implement it.
 */
public interface FeedingInjector {
    void inject(FeedingFragment feedingFragment);
}
