/*
 * Click handler for the rating screen's back action: each tap passes the held RatingFragment to
 * CoroutineUtils.navigateUp and ignores the clicked view.
 */
package app.ui.rating;

import android.view.View;

import app.ui.food.statistic.CoroutineUtils;

import alnotro.hai.babycare.ui.main.account.rating.RatingFragment;

public final class RatingBackClickListener implements View.OnClickListener {

	public final RatingFragment fragment;

	public RatingBackClickListener(final RatingFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(final View view) {
		CoroutineUtils.navigateUp(this.fragment);
	}
}
