/*
 * Holds two LineChart references, and the first chart doubles as the root view.
 */
package app.databinding;

import android.view.View;

import com.github.mikephil.charting.charts.LineChart;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

// Gốc là LineChart
public final class LineChartPairBinding implements ViewBinding {
    @NonNull
    public final LineChart firstChart;

    @NonNull
    public final LineChart lineChart;

    /**
     * secondChart is stored as lineChart, while getRoot returns firstChart. Code that draws data
     * must pick the field it means.
     */
    public LineChartPairBinding(@NonNull LineChart firstChart, @NonNull LineChart secondChart) {
        this.firstChart = firstChart;
        this.lineChart = secondChart;
    }

    @Override
    @NonNull
    public View getRoot() {
        return firstChart;
    }
}
