/*
 * Feeding tab order as string ids, shared by the pager and the tabs.
 */
package app.statistic.feeding;

import alnotro.hai.babycare.R;

public final class FeedingTabLabels {
    public static final Integer[] tabLabels = {R.string.food, R.string.bottle, R.string.breastfeeding};
}
