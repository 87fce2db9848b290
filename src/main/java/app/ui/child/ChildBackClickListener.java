/*
 * Click handler for the child management screen's back action: each tap hands the held
 * ChildManagementFragment to CoroutineUtils.navigateUp and ignores the clicked view.
 */
package app.ui.child;

import android.view.View;

import app.ui.food.statistic.CoroutineUtils;

import alnotro.hai.babycare.ui.main.account.child.ChildManagementFragment;

public final class ChildBackClickListener implements View.OnClickListener {

	public final ChildManagementFragment fragment;

	public ChildBackClickListener(final ChildManagementFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(final View view) {
		CoroutineUtils.navigateUp(this.fragment);
	}
}
