/*
 * Navigates up from the HealthFragment it was built with on every click, through
 * CoroutineUtils.navigateUp; the clicked view is ignored.
 */
package app.ui.health.pages;

import app.ui.food.statistic.CoroutineUtils;
import android.view.View;


import alnotro.hai.babycare.ui.main.home.health.HealthFragment;

public final class NavigateUpClickListener implements View.OnClickListener {
    public final HealthFragment fragment;

    @Override
    public final void onClick(View view) {
        CoroutineUtils.navigateUp(fragment);
    }

    public NavigateUpClickListener(HealthFragment fragment) {
        this.fragment = fragment;
    }
}
