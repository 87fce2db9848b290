/*
 * Sends a click on the feeding screen's back control to CoroutineUtils.navigateUp with the
 * FeedingFragment it was built with, and that helper decides where navigation goes.
 */
package app.ui.home.feeding;

import app.ui.food.statistic.CoroutineUtils;
import android.view.View;


import alnotro.hai.babycare.ui.main.home.feeding.FeedingFragment;

public final class BackClickListener implements View.OnClickListener {
    public final FeedingFragment feedingFragment;

    public BackClickListener(FeedingFragment feedingFragment) {
        this.feedingFragment = feedingFragment;
    }

    @Override
    public final void onClick(View view) {
        FeedingFragment feedingFragment = this.feedingFragment;
        CoroutineUtils.navigateUp(feedingFragment);
    }
}
