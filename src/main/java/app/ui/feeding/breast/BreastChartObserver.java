package app.ui.feeding.breast;

import app.databinding.ChartBinding;

import com.github.mikephil.charting.charts.BarChart;

import androidx.lifecycle.Observer;

import com.github.mikephil.charting.data.BarData;

import k.r.b.i_2;

/**
 * Pushes each chart data value it receives into the breast feeding bar chart. A value of another
 * type fails the cast.
 */
public final class BreastChartObserver implements Observer {
    public final BreastStatisticFragment fragment;

    public BreastChartObserver(BreastStatisticFragment breastStatisticFragment) {
        this.fragment = breastStatisticFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        BreastStatisticFragment breastStatisticFragment = this.fragment;
        BarData data = (BarData) obj;
        int initMarker = BreastStatisticFragment.INIT_MARKER;
        i_2.e(breastStatisticFragment, "this$0");
        BarChart barChart = ((ChartBinding) breastStatisticFragment.getBinding()).barChart;
        i_2.d(barChart, "binding.chart");
        i_2.d(data, "it");
        // Needs the current binding, so it only works while the fragment's view exists.
        breastStatisticFragment.applyChartData(barChart, data);
    }
}
