/*
 * Keeps a strong reference to the fragment for as long as the listener lives, so a view holding
 * this listener also keeps that fragment reachable.
 */
package app.ui.injection.click;

import android.view.View;

import alnotro.hai.babycare.ui.main.home.injection.BabyInjectionFragment;

/**
 * Same action as ReloadClickListener: opens adding an injection, clicked view ignored.
 */
public final class RefreshClickListener implements View.OnClickListener {
    public final BabyInjectionFragment fragment;

    public RefreshClickListener(BabyInjectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        BabyInjectionFragment fragment = this.fragment;
        fragment.navigateToAddInjection(null);
    }
}
