package app.babycare.ui.main.activity.listeners;

import app.ui.food.statistic.CoroutineUtils;
import android.view.View;


import alnotro.hai.babycare.ui.main.activity.BabyActivityFragment;

// Leaves the screen when the view is clicked.
public final class BackClickListener implements View.OnClickListener {
    // The fragment to leave.
    public final BabyActivityFragment fragment;

    public BackClickListener(BabyActivityFragment fragment) {
        this.fragment = fragment;
    }

    @Override

    public final void onClick(View v) {
        // Uses the same exit call as ReloadObserver, so a back click and a reload event leave
        // alike.
        CoroutineUtils.navigateUp(fragment);
    }
}
