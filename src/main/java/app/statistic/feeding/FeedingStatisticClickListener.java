/*
 * Click handler bound to one FeedingStatisticFragment; each click passes that fragment to
 * CoroutineUtils.navigateUp.
 */
package app.statistic.feeding;

import app.ui.food.statistic.CoroutineUtils;
import android.view.View;


import alnotro.hai.babycare.ui.main.statistic.feeding.FeedingStatisticFragment;

public final class FeedingStatisticClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so every click acts on this same fragment.
     */
    public final FeedingStatisticFragment fragment;

    @Override
    public final void onClick(View view) {
        // Back navigation of the feeding statistic screen.
        CoroutineUtils.navigateUp(fragment);
    }

    public FeedingStatisticClickListener(FeedingStatisticFragment fragment) {
        this.fragment = fragment;
    }
}
