/*
 * Stateless tab strategy, used through its shared INSTANCE, that titles each tab with the string
 * resource at the same position in FeedingTabLabels.
 */
package app.statistic.feeding;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class FeedingTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public static final FeedingTabConfigurator INSTANCE = new FeedingTabConfigurator();

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setText(FeedingTabLabels.tabLabels[position]);
    }
}
