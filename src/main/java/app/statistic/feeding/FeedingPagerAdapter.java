/*
 * Supplies the feeding statistic pages for a ViewPager2. The page count and order come from
 * FeedingTabLabels, and the label resource at each position picks the chart fragment to create.
 */
package app.statistic.feeding;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.statistic.BaseChartFragment;
import app.ui.feeding.bottle.BottleStatisticFragment;
import app.ui.feeding.breast.BreastStatisticFragment;
import app.ui.food.statistic.FoodStatisticFragment;

import alnotro.hai.babycare.R;

public final class FeedingPagerAdapter extends FragmentStateAdapter {
    public final Fragment parentFragment;

    public FeedingPagerAdapter(Fragment parentFragment) {
        super(parentFragment);
        this.parentFragment = parentFragment;
    }

    @Override
    public int getItemCount() {
        // Reading the same array as FeedingTabConfigurator keeps tab titles and pages in step.
        return FeedingTabLabels.tabLabels.length;
    }

    @Override
    public Fragment createFragment(int position) {
        Integer[] tabLabels = FeedingTabLabels.tabLabels;
        // With the labels food, bottle and breastfeeding, position 0 gives FoodStatisticFragment,
        // 1 gives BottleStatisticFragment and 2 gives BreastStatisticFragment; any other label
        // throws with its resolved text.
        int label = tabLabels[position];
        BaseChartFragment fragment;
        if (label != R.string.bottle) {
            if (label != R.string.breastfeeding) {
                if (label != R.string.food) {
                    throw new IllegalArgumentException("Not support label " + parentFragment.getString(tabLabels[position].intValue()));
                }
                fragment = new FoodStatisticFragment();
            } else {
                fragment = new BreastStatisticFragment();
            }
        } else {
            fragment = new BottleStatisticFragment();
        }
        return fragment;
    }
}
