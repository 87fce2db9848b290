/*
 * Hands every BarData published by the breast view model to applyChartData from the chart base
 * fragment, which draws it into the binding's bar chart.
 */
package app.ui.feeding.breast;

import app.databinding.ChartBinding;

import com.github.mikephil.charting.charts.BarChart;

import androidx.lifecycle.Observer;

import com.github.mikephil.charting.data.BarData;

import kotlin.jvm.internal.Intrinsics;

public final class BreastChartObserver implements Observer {
    public final BreastStatisticFragment fragment;

    public BreastChartObserver(BreastStatisticFragment breastStatisticFragment) {
        this.fragment = breastStatisticFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        BreastStatisticFragment breastStatisticFragment = this.fragment;
        // Values arrive untyped: a non-BarData value throws here, and a null value is caught by
        // the check before applyChartData.
        BarData data = (BarData) obj;
        int initMarker = BreastStatisticFragment.INIT_MARKER;
        Intrinsics.checkNotNullParameter(breastStatisticFragment, "this$0");
        BarChart barChart = ((ChartBinding) breastStatisticFragment.getBinding()).barChart;
        Intrinsics.checkNotNullExpressionValue(barChart, "binding.chart");
        Intrinsics.checkNotNullExpressionValue(data, "it");
        // The binding is read on each change, which is only valid while the view exists;
        // setupObservers registers on the view lifecycle for that reason.
        breastStatisticFragment.applyChartData(barChart, data);
    }
}
