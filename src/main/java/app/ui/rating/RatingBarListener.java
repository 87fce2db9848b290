/*
 * Rating bar listener for the rating screen that keeps the submit button enabled only while the
 * rating is above zero.
 */
package app.ui.rating;

import android.widget.RatingBar;

import androidx.viewbinding.ViewBinding;

import app.databinding.RatingFormBinding;

import alnotro.hai.babycare.ui.main.account.rating.RatingFragment;

public final class RatingBarListener implements RatingBar.OnRatingBarChangeListener {

	public final RatingFragment fragment;

	public RatingBarListener(final RatingFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onRatingChanged(final RatingBar ratingBar, final float rating, final boolean fromUser) {
		// A rating of 0.0 disables submit, and any partial star such as 0.5 enables it.
		ViewBinding binding = this.fragment.binding;
		((RatingFormBinding) binding).btnSubmit.setEnabled(rating > 0.0F);
	}
}
