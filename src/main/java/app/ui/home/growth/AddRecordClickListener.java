/*
 * Click handler that opens the feeding screen for the home fragment, passing null for both
 * optional arguments of navigateToFeeding.
 */
package app.ui.home.growth;

import android.view.View;

import alnotro.hai.babycare.ui.main.home.HomeFragment;

public final class AddRecordClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public AddRecordClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        HomeFragment.Companion.navigateToFeeding(fragment, null, null);
    }
}
