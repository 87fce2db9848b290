/*
 * Gives each tab the label at the same position in HealthTabs.tabLabels, so that tab titles line
 * up with the pages HealthPagerAdapter creates for those positions.
 */
package app.ui.health.pages;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public static final TabConfigurator INSTANCE = new TabConfigurator();

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setText(HealthTabs.tabLabels[position]);
    }
}
