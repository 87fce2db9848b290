/*
 * Forwards any click to the held BabyInjectionFragment's navigateToAddInjection, always passing
 * null rather than anything taken from the clicked view.
 */
package app.ui.injection.click;

import android.view.View;

import alnotro.hai.babycare.ui.main.home.injection.BabyInjectionFragment;

public final class AddInjectionClickListener implements View.OnClickListener {
    public final BabyInjectionFragment fragment;

    public AddInjectionClickListener(BabyInjectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        BabyInjectionFragment fragment = this.fragment;
        fragment.navigateToAddInjection(null);
    }
}
