package app.ui.health.pages;

import android.view.View;

import alnotro.hai.core.util.AppUtils;

import alnotro.hai.babycare.ui.main.home.health.HealthFragment;

/**
 * Click handler that holds a strong reference to the fragment for as long as the listener lives.
 */
public final class NavigateUpClickListener implements View.OnClickListener {
    public final HealthFragment fragment;

    @Override
    public final void onClick(View view) {
        AppUtils.navigateUp(fragment);
    }

    public NavigateUpClickListener(HealthFragment fragment) {
        this.fragment = fragment;
    }
}
