/*
 * Breast-feeding statistics screen with a bar chart whose left axis shows durations, a tappable
 * date-range label and a native ad slot. The binding is built by hand from the
 * fragment_breast_statistic layout. The view model comes from a lazy value scoped to this
 * fragment's own store and created by the base class's Hilt factory. setupObservers sends
 * dateRange to the label and the statistic data to the chart. A tap on the label opens a range
 * picker whose result goes back through setDateRange.
 */
package app.ui.feeding.breast;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.ChartBinding;
import app.format.DateUtils2;
import app.tracker.model.TimeRange;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.ads.nativetemplates.TemplateView;

import com.github.mikephil.charting.formatter.ValueFormatter;

import alnotro.hai.babycare.R;
import alnotro.hai.babycare.ui.main.statistic.feeding.breast.BreastStatisticViewModel;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class BreastStatisticFragment
        extends BaseStatisticFragment<ChartBinding, BreastStatisticViewModel>
        implements View.OnClickListener {
    // Static marker read by the observers of this fragment
    public static final int INIT_MARKER;
    public final Lazy viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(BreastStatisticViewModel.class), new BreastViewModelStoreProvider(new BreastFragmentProvider(this)), null);

    static {
        INIT_MARKER = 0;
    }

    @Override
    public ChartBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated without attaching to the container, and each of the three child lookups below
        // must succeed.
        View inflate = layoutInflater.inflate(R.layout.fragment_breast_statistic, viewGroup, false);
        // i always holds the ID currently being looked up, so when a lookup returns null the error
        // names the first missing view.
        int i = R.id.ads;
        TemplateView templateView = (TemplateView) inflate.findViewById(R.id.ads);
        if (templateView != null) {
            i = R.id.chart;
            BarChart barChart = (BarChart) inflate.findViewById(R.id.chart);
            if (barChart != null) {
                i = R.id.tv_date;
                TextView textView = (TextView) inflate.findViewById(R.id.tv_date);
                if (textView != null) {
                    // The root is cast to ConstraintLayout, so the layout's top element must be
                    // one.
                    ChartBinding chartBinding = new ChartBinding((ConstraintLayout) inflate, templateView, barChart, textView);
                    Intrinsics.checkNotNullExpressionValue(chartBinding, "inflate(inflater, container, false)");
                    return chartBinding;
                }
            }
        }
        // Example: if R.id.chart is absent, i still equals R.id.chart here, and the message ends
        // with that resource's name.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }



    @Override
    public void setupObservers() {
        getViewModel().dateRange.observe(getViewLifecycleOwner(), new BreastRangeObserver(this));
        // Both observers follow the view lifecycle and stop with the view, so neither reads a
        // binding after it is gone.
        getViewModel().getStatistic().observe(getViewLifecycleOwner(), new BreastChartObserver(this));
    }

    public BreastStatisticViewModel getViewModel() {
        // The lazy value fetches or creates the view model on first use and returns that same
        // instance afterwards.
        return (BreastStatisticViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public void setupListeners() {
        ((ChartBinding) getBinding()).titleText.setOnClickListener(this);
    }

    @Override
    public TemplateView getNativeAdView() {
        TemplateView templateView = ((ChartBinding) getBinding()).adTemplate;
        Intrinsics.checkNotNullExpressionValue(templateView, "binding.ads");
        return templateView;
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        // Only taps on the title label open the picker; other views are ignored.
        if (view.getId() == ((ChartBinding) getBinding()).titleText.getId()) {
            TimeRange range = getViewModel().dateRange.getValue();
            // The picker opens on the current range, so dateRange must hold a value before the
            // label can be tapped.
            Intrinsics.checkNotNull(range);
            long start = range.start;
            TimeRange currentRange = getViewModel().dateRange.getValue();
            Intrinsics.checkNotNull(currentRange);
            final class DateRangeSetter extends Lambda implements Function2 {
                public DateRangeSetter() {
                    super(2);
                }

                @Override
                public Object invoke(Object l, Object l2) {
                    // Unboxes the picked start and end as longs and stores them as the view
                    // model's new range.
                    getViewModel().setDateRange(((Number) l).longValue(), ((Number) l2).longValue());
                    return Unit.INSTANCE;
                }
            }

            showDateRangePicker(start, currentRange.end, new DateRangeSetter());
        }
    }

    @Override
    public void setupViews() {
        super.setupViews();
        BarChart barChart = ((ChartBinding) getBinding()).barChart;
        Intrinsics.checkNotNullExpressionValue(barChart, "binding.chart");
        // Applies the base chart styling before the axes get their date and duration formatters.
        styleBarChart(barChart);

        ((ChartBinding) getBinding()).barChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float f) {
                DateUtils2 dateUtils2 = DateUtils2.INSTANCE;
                TimeRange range = getViewModel().dateRange.getValue();
                Intrinsics.checkNotNull(range);
                // X values are day offsets from the range start: f = 0.5 truncates to 0 and labels
                // the start day itself, while f = 3 adds 3 × 86,400,000 ms and labels the day
                // three days later.
                return dateUtils2.formatDateWithoutYear((long) f * 86400000 + range.start);
            }
        });
        ((ChartBinding) getBinding()).barChart.getAxisLeft().setValueFormatter(new ElapsedTimeFormatter());
    }
}
