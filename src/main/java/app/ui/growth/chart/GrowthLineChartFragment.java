/*
 * Shows one growth chart inside a parent GrowthChartFragment, whose view model it shares.
 * setupViews styles the chart and loads reference curves from ChartTables, picked by byte argument
 * "a" (1 for the small tables, 2 for the large ones) and by the current child's gender.
 * setupObservers subscribes to the weight entries when "a" is 1 and to the height entries
 * otherwise, and each emitted list goes to addEntry as a highlighted measured series. addEntry
 * needs the chart data that setupViews puts on the chart; without it the null check there throws.
 */
package app.ui.growth.chart;

import android.graphics.DashPathEffect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import app.base.BaseViewBindingFragment;
import app.chart.data.ChartTables;
import app.databinding.LineChartPairBinding;

import alnotro.hai.babycare.R;
import alnotro.hai.babycare.domain.model.Child;
import alnotro.hai.babycare.ui.growth.chart.GrowthChartFragment;
import alnotro.hai.babycare.ui.growth.chart.GrowthChartViewModel;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class GrowthLineChartFragment extends BaseViewBindingFragment<LineChartPairBinding
        > {

    public static final int DEFAULT_INDEX = 0;



    @Override
    public void setupViews() {
        LineChart lineChart = ((LineChartPairBinding) this.binding).lineChart;
        Intrinsics.checkNotNullExpressionValue(lineChart, "binding.lineChart");
        Intrinsics.checkNotNullParameter(lineChart, "chart");

        // -1 is the ARGB int 0xFFFFFFFF, opaque white.
        lineChart.setBackgroundColor(-1);
        lineChart.setDrawGridBackground(false);


        lineChart.getDescription().setEnabled(false);

        lineChart.setDrawBorders(true);

        AxisBase xAxis = lineChart.getXAxis();
        Objects.requireNonNull(xAxis);
        // Dashes 10 long with gaps of 10, starting at phase 0.
        xAxis.enableGridDashedLine(
                10.0f, 10.0f, 0.0f);

        AxisBase axisRight =
                lineChart.getAxisRight();
        Objects.requireNonNull(axisRight);
        axisRight.enableGridDashedLine(
                10.0f, 10.0f, 0.0f);
        // The left axis draws no grid, so the horizontal grid comes only from the right axis's
        // dashed lines.
        lineChart.getAxisLeft().setDrawGridLines(false);

        lineChart.setTouchEnabled(true);
        lineChart.setDragEnabled(true);
        lineChart.setScaleEnabled(true);
        lineChart.setPinchZoom(true);

        // No legend is drawn, so the series labels never show.
        lineChart.getLegend().setEnabled(false);

        LineChart chartView = ((LineChartPairBinding) binding).lineChart;
        // Argument "a" must be present; requireArguments throws if the fragment has no arguments.
        byte chartType = requireArguments().getByte("a");
        // Throws if no current child is set yet.
        Object child = getGrowthViewModel().getCurrentChild().getValue();
        Intrinsics.checkNotNull(child);
        byte gender = ((Child) child).gender;
        LineData lineData = null;
        if (chartType == 1) {
            ChartTables chartTables = ChartTables.instance;
            // Gender 0 takes the first table; any other gender value takes the Alt table.
            lineData = LineDataFactory.createLineData(gender == 0 ? ChartTables.smallValues : ChartTables.smallValuesAlt);
        } else if (chartType == 2) {
            ChartTables chartTables2 = ChartTables.instance;
            lineData = LineDataFactory.createLineData(gender == 0 ? ChartTables.largeValues : ChartTables.largeValuesAlt);
        } else {
            // Any type other than 1 or 2 throws.
            throw new IllegalArgumentException();
        }
        chartView.setData(lineData);
        ((LineChartPairBinding) binding).lineChart.invalidate();
    }

    @Override
    public LineChartPairBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Not attached to the container; the layout's root must itself be a LineChart, or the cast
        // below fails.
        View rootView = layoutInflater.inflate(R.layout.fragment_chart,
                viewGroup, false);
        Objects.requireNonNull(rootView, "rootView");
        LineChart chart = (LineChart) rootView;
        // The chart serves both as the binding's root and as its lineChart field.
        LineChartPairBinding inflate = new LineChartPairBinding(chart, chart);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
        return inflate;
    }

    @Override
    public void setupObservers() {
        // Type 2, and any type other than 1, falls through to height.
        if (requireArguments().getByte("a") == 1) {
            getGrowthViewModel().getWeightEntries().observe(
                    getViewLifecycleOwner(), new WeightObserver(this));
        } else {
            getGrowthViewModel().getHeightEntries().observe(getViewLifecycleOwner(), new HeightObserver(this));
        }
    }

    /**
     * Styles the measured series so it stands out from the reference lines: width 2.5 instead of
     * 1.5, blue, with its circles drawn. It then takes the place of the previous measured series in
     * the data that setupViews put on the chart.
     */
    public final void addEntry(LineDataSet lineDataSet) {
        // The reference curves from LineDataFactory use width 1.5 with no circles.
        lineDataSet.setLineWidth(2.5f);
        lineDataSet.setCircleRadius(4.0f);
        lineDataSet.setColor(ContextCompat.getColor(requireContext(), R.color.new_blue));
        lineDataSet.setDrawCircles(true);

        // Null until setupViews has set data on the chart.
        LineData chartData = ((LineChartPairBinding) binding).lineChart.getData();
        Objects.requireNonNull(chartData);


        // A reload replaces the measured series of the same label instead of stacking another.
        chartData.removeDataSet(chartData.getDataSetByLabel(lineDataSet.getLabel(), false));
        // The new series is added after the reference curves, so it is drawn last.
        chartData.addDataSet(lineDataSet);

        ((LineChartPairBinding) binding).lineChart.invalidate();
    }

    /**
     * Throws if the parent fragment is missing or is not a GrowthChartFragment.
     */
    public final GrowthChartViewModel getGrowthViewModel() {
        return ((GrowthChartFragment) requireParentFragment()).getViewModel();
    }
}
