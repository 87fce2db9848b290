/*
 * Pushes each BarData that the bottle view model publishes into the fragment's bar chart, through
 * applyChartData inherited from the chart base fragment.
 */
package app.ui.feeding.bottle;

import app.databinding.FoodStatisticBinding;

import com.github.mikephil.charting.charts.BarChart;

import androidx.lifecycle.Observer;

import com.github.mikephil.charting.data.BarData;

import kotlin.jvm.internal.Intrinsics;

public final class BottleChartObserver implements Observer {
    public final BottleStatisticFragment fragment;

    public BottleChartObserver(BottleStatisticFragment bottleStatisticFragment) {
        this.fragment = bottleStatisticFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        BottleStatisticFragment bottleStatisticFragment = this.fragment;
        // The LiveData delivers untyped values: anything other than BarData throws here, and a
        // null value fails the check just before applyChartData.
        BarData data = (BarData) obj;
        int initMarker = BottleStatisticFragment.INIT_MARKER;
        Intrinsics.checkNotNullParameter(bottleStatisticFragment, "this$0");
        BarChart barChart = ((FoodStatisticBinding) bottleStatisticFragment.getBinding()).chart;
        Intrinsics.checkNotNullExpressionValue(barChart, "binding.chart");
        Intrinsics.checkNotNullExpressionValue(data, "it");
        // The binding is read on every change, so this must only fire while the view exists, which
        // the view-lifecycle registration in setupObservers ensures.
        bottleStatisticFragment.applyChartData(barChart, data);
    }
}
