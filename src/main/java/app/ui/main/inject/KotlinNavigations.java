package app.ui.main.inject;

import android.view.MenuItem;

import androidx.navigation.ui.NavigationUI;

import alnotro.hai.babycare.ui.main.MainActivity;

/**
 * Bottom-bar selection: the menu item id names the destination of the main graph to open.
 */
public final class KotlinNavigations {
    private KotlinNavigations() {
    }

    public static boolean onNavigationItemSelected(MainActivity activity, MenuItem item) {
        return NavigationUI.onNavDestinationSelected(item, activity.getNavController());
    }
}
