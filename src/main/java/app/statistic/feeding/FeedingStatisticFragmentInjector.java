/*
 * Injection entry point that BaseFeedingStatisticFragment calls to fill in a
 * FeedingStatisticFragment.
 */
package app.statistic.feeding;

import alnotro.hai.babycare.ui.main.statistic.feeding.FeedingStatisticFragment;

public interface FeedingStatisticFragmentInjector {
    void inject(FeedingStatisticFragment feedingStatisticFragment);
}
