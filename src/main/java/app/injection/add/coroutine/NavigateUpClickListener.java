/*
 * Sends the fragment back up the navigation stack when its view is clicked.
 */
package app.injection.add.coroutine;

import app.ui.food.statistic.CoroutineUtils;
import android.view.View;


import alnotro.hai.babycare.ui.main.home.injection.add.AddInjectionFragment;

/**
 * Passes the fragment to CoroutineUtils.navigateUp, as SaveResultObserver does after saving.
 */
public final class NavigateUpClickListener implements View.OnClickListener {
    public final AddInjectionFragment fragment;

    public NavigateUpClickListener(AddInjectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AddInjectionFragment fragment = this.fragment;
        CoroutineUtils.navigateUp(fragment);
    }
}
