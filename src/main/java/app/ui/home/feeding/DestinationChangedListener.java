/*
 * Hides the soft keyboard through AppUtils.hideKeyboard whenever the NavController it listens to
 * moves to another destination, so input opened on one page does not stay open over the next; the
 * destination and its arguments are not used.
 */
package app.ui.home.feeding;

import android.os.Bundle;

import androidx.navigation.NavController;

import androidx.navigation.NavDestination;

import alnotro.hai.core.util.AppUtils;

import alnotro.hai.babycare.ui.main.home.feeding.FeedingFragment;

public final class DestinationChangedListener implements NavController.OnDestinationChangedListener {
    public final FeedingFragment feedingFragment;

    public DestinationChangedListener(FeedingFragment feedingFragment) {
        this.feedingFragment = feedingFragment;
    }

    @Override
    public final void onDestinationChanged(NavController navController, NavDestination destination, Bundle bundle) {
        FeedingFragment feedingFragment = this.feedingFragment;
        AppUtils.hideKeyboard(feedingFragment);
    }
}
