package app.babycare.ui.main.activity.listeners;

import app.ui.food.statistic.CoroutineUtils;
import androidx.lifecycle.Observer;


import alnotro.hai.babycare.ui.main.activity.BabyActivityFragment;

// Leaves the screen whenever the observed event fires.
public final class ReloadObserver implements Observer {
    // The fragment to leave.
    public final BabyActivityFragment fragment;

    public ReloadObserver(BabyActivityFragment fragment) {
        this.fragment = fragment;
    }

    @Override

    public final void onChanged(Object o) {
        // The observed value is ignored; every emission leaves the screen through the same call as
        // BackClickListener.
        CoroutineUtils.navigateUp(fragment);
    }
}
