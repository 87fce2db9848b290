/*
 * Hilt component entry point that injects dependencies into a RatingFragment.
 */
package app.ui.rating;

import alnotro.hai.babycare.ui.main.account.rating.RatingFragment;

public interface RatingInjector {

	void inject(RatingFragment fragment);
}
