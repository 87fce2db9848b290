/*
 * Observes the food statistics LiveData and passes each BarData, together with the chart from the
 * fragment's view binding, to applyChartData.
 */
package app.ui.food.statistic;

import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import app.databinding.FoodStatisticBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;

public final class FoodChartObserver implements Observer {
    public final FoodStatisticFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        FoodStatisticFragment foodStatisticFragment = this.fragment;
        BarData chartData = (BarData) obj;
        int i = FoodStatisticFragment.INIT_TRIGGER;
        // The binding is read on every change, so this observer relies on being registered with
        // the view lifecycle owner, as setupObservers does.
        ViewBinding vb = foodStatisticFragment.binding;
        BarChart barChart = ((FoodStatisticBinding) vb).chart;
        // The value is not checked here. The chart update is left entirely to applyChartData.
        foodStatisticFragment.applyChartData(barChart, chartData);
    }

    public FoodChartObserver(FoodStatisticFragment fragment) {
        this.fragment = fragment;
    }
}
