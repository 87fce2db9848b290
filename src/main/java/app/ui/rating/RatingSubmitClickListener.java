/*
 * Submit handler for the rating screen. It stores the bar's rating in the view model's preferences
 * and logs a rating_app analytics event with the whole-star value. It then shows the store prompt
 * dialog for a five star rating, or navigates up for any lower rating.
 */
package app.ui.rating;

import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.databinding.RatingFormBinding;
import app.ui.food.statistic.CoroutineUtils;

import alnotro.hai.babycare.ui.main.account.rating.RatingFragment;
import alnotro.hai.babycare.ui.main.account.rating.RatingViewModel;

import kotlin.Pair;

public final class RatingSubmitClickListener implements View.OnClickListener {

	public final RatingFragment fragment;

	public RatingSubmitClickListener(final RatingFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(final View view) {
		RatingFragment fragment = this.fragment;
		RatingViewModel viewModel = fragment.getViewModel();
		float rating = ((RatingFormBinding) fragment.binding).ratingBar.getRating();
		// apply writes asynchronously, so the handler does not wait for the preference to reach
		// disk.
		viewModel.dataSource.getPreferences().edit().putFloat("_5", rating).apply();
		RatingViewModel analyticsViewModel = fragment.getViewModel();
		// The float is truncated for analytics; for example, 4.5 becomes 4.
		int ratingValue = (int) ((RatingFormBinding) fragment.binding).ratingBar.getRating();
		analyticsViewModel.analyticsHelper.logEvent("rating_app", BundleKt.bundleOf(new Pair<>("rating_value", ratingValue)));
		// A five star rating asks the user to rate the app on the store
		if (((RatingFormBinding) fragment.binding).ratingBar.getRating() == 5.0F) {
			RatePromptDialogFragment dialog = (RatePromptDialogFragment) fragment.analyticsHelper.getValue();
			// Skips the add when the dialog is already attached, because adding the same fragment
			// instance twice throws.
			if (!dialog.isAdded()) {
				FragmentManager childFragmentManager = fragment.getChildFragmentManager();
				FragmentTransaction transaction = childFragmentManager.beginTransaction();
				transaction.add(dialog, RatePromptDialogFragment.class.getSimpleName());
				transaction.commit();
			}
		} else {
			CoroutineUtils.navigateUp(fragment);
		}
	}
}
