package app.ui.home.feeding;

import android.os.Bundle;

import androidx.navigation.NavController;

import e.s.l_2;

import g.d.b.f.a.a.w;

import alnotro.hai.babycare.ui.main.home.feeding.FeedingFragment;

/**
 * Called on every destination change; the controller, destination and bundle are unused, only the
 * bound fragment is passed on.
 */
public final class DestinationChangedListener implements NavController.b_2 {
    public final FeedingFragment feedingFragment;

    public DestinationChangedListener(FeedingFragment feedingFragment) {
        this.feedingFragment = feedingFragment;
    }

    @Override
    public final void b(NavController navController, l_2 destination, Bundle bundle) {
        FeedingFragment feedingFragment = this.feedingFragment;
        w.S(feedingFragment);
    }
}
