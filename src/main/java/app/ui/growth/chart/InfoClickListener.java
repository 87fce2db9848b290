/*
 * Click handler that makes GrowthChartFragment navigate up through CoroutineUtils.navigateUp,
 * whichever view was clicked.
 */
package app.ui.growth.chart;

import android.view.View;

import app.ui.food.statistic.CoroutineUtils;

import alnotro.hai.babycare.ui.growth.chart.GrowthChartFragment;
import kotlin.jvm.internal.Intrinsics;

public final class InfoClickListener implements
        View.OnClickListener {

    public final GrowthChartFragment outerFragment;


    public InfoClickListener
    (GrowthChartFragment fragment) {
        this.outerFragment = fragment;
    }


    @Override
    public final void onClick(View view) {
        int index = GrowthChartFragment.DEFAULT_INDEX;
        // A null fragment throws NullPointerException before navigating.
        Intrinsics.checkNotNullParameter
        (outerFragment, "this$0");
        CoroutineUtils.navigateUp(outerFragment);
    }
}
