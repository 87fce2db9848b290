package app.ui.injection.click;

import android.view.View;

import alnotro.hai.babycare.ui.main.home.injection.BabyInjectionFragment;

/**
 * Click handler that opens adding an injection from the held fragment; which view was clicked is
 * ignored.
 */
public final class ReloadClickListener implements View.OnClickListener {
    public final BabyInjectionFragment fragment;

    public ReloadClickListener(BabyInjectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        BabyInjectionFragment fragment = this.fragment;
        fragment.navigateToAddInjection(null);
    }
}
