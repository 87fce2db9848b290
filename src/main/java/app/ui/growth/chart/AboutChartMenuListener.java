/*
 * Toolbar menu handler for GrowthChartFragment. Every item click, whichever item it is, sends the
 * fragment's NavController to the about-chart destination and reports the click as handled.
 */
package app.ui.growth.chart;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import alnotro.hai.babycare.R;
import alnotro.hai.babycare.ui.growth.chart.GrowthChartFragment;
import kotlin.jvm.internal.Intrinsics;

public final class AboutChartMenuListener implements Toolbar.OnMenuItemClickListener {

    public final GrowthChartFragment outerFragment;

    public AboutChartMenuListener
    (GrowthChartFragment fragment) {
        this.outerFragment = fragment;
    }


    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int index = GrowthChartFragment.DEFAULT_INDEX;
        // Kotlin null checks on the held fragment; a null fragment throws NullPointerException
        // before navigation.
        Intrinsics.checkNotNullParameter
        (outerFragment, "this$0");
        Intrinsics.checkNotNullParameter
        (outerFragment,
                "$this$findNavController");
        NavController navController = NavHostFragment
                .findNavController(outerFragment);
        Intrinsics.checkNotNullExpressionValue(navController,
                "NavHostFragment.findNavController(this)");
        // No arguments and no navigation options are passed to the destination.
        navController.navigate
        (R.id.aboutChartFragment,
                null, null);
        // True marks the click as consumed.
        return true;
    }
}
