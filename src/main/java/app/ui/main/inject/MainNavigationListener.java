/*
 * Navigation bar listener that hands each item selection to
 * KotlinNavigations.onNavigationItemSelected together with the activity.
 */
package app.ui.main.inject;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.google.android.material.navigation.NavigationBarView;

import alnotro.hai.babycare.ui.main.MainActivity;

public final class MainNavigationListener implements NavigationBarView.OnItemSelectedListener {
    public final MainActivity activity;

    public MainNavigationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // A true result makes the navigation bar show the item as selected.
        return KotlinNavigations.onNavigationItemSelected(activity, item);
    }
}
