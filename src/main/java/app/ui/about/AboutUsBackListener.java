/*
 * Click handler for the about screen: every tap passes the held AboutUsFragment to
 * CoroutineUtils.navigateUp and ignores which view was clicked.
 */
package app.ui.about;

import android.view.View;

import app.ui.food.statistic.CoroutineUtils;

import alnotro.hai.babycare.ui.main.account.about.AboutUsFragment;

public final class AboutUsBackListener implements View.OnClickListener {

	public final AboutUsFragment fragment;

	public AboutUsBackListener(final AboutUsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(final View view) {
		CoroutineUtils.navigateUp(this.fragment);
	}
}
