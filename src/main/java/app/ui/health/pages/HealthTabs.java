package app.ui.health.pages;

import alnotro.hai.babycare.R;

/**
 * Resource ids of the labels shown in the health tabs, in tab order.
 */
public final class HealthTabs {
    /**
     * Order sets tab positions for both the pager adapter and the tab labels; each id needs a
     * branch in createFragment.
     */
    public static final Integer[] tabLabels = {R.string.sick, R.string.medicine};
}
