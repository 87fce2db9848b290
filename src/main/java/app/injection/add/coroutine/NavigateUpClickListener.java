package app.injection.add.coroutine;

import android.view.View;

import alnotro.hai.core.util.AppUtils;

import alnotro.hai.babycare.ui.main.home.injection.add.AddInjectionFragment;

/**
 * Passes the fragment to AppUtils.navigateUp, the same call SaveResultObserver makes after saving.
 */
public final class NavigateUpClickListener implements View.OnClickListener {
    public final AddInjectionFragment fragment;

    public NavigateUpClickListener(AddInjectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AddInjectionFragment fragment = this.fragment;
        AppUtils.navigateUp(fragment);
    }
}
