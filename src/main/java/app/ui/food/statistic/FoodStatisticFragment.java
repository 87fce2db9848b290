/*
 * Shows food amounts in a bar chart over a chosen date range. setupViews styles the chart and
 * installs the axis formatters. setupObservers ties the date text and the chart to the view
 * model's dateRange and statistics LiveData. A click on the date text opens a range picker, and
 * its result goes to the view model through setDateRange. The view model is scoped to this
 * fragment and created lazily through viewModelDelegate.
 */
package app.ui.food.statistic;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import app.databinding.FoodStatisticBinding;
import app.format.DateUtils2;
import app.tracker.model.TimeRange;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.ads.nativetemplates.TemplateView;

import com.github.mikephil.charting.formatter.ValueFormatter;

import alnotro.hai.babycare.R;
import alnotro.hai.babycare.ui.main.statistic.feeding.food.FoodStatisticViewModel;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import androidx.fragment.app.FragmentViewModelLazyKt;

/**
 * Statistic of the baby's food shown in a bar chart for a date range
 */
public final class FoodStatisticFragment extends HiltFoodFragmentBase<FoodStatisticBinding, FoodStatisticViewModel>
        implements View.OnClickListener {

    /**
     * Read by the observers and listeners before they use the fragment
     */
    public static final int INIT_TRIGGER;

    /**
     * Receives the start and end millisecond values from the range dialog and passes them
     * unchanged to the view model.
     */
    class DateRangeCallback extends Lambda implements Function2 {
        @Override
        public Object invoke(Object startValue, Object endValue) {
            long startTime = ((Number) startValue).longValue();
            long endTime = ((Number) endValue).longValue();
            final FoodStatisticFragment foodStatisticFragment = FoodStatisticFragment.this;
            foodStatisticFragment.getViewModel().setDateRange(startTime, endTime);
            return Unit.INSTANCE;
        }

        DateRangeCallback() {
            super(2);
        }
    }

    /**
     * Lazy view model holder read by getViewModel, so the view model is created only on first use.
     */
    public final Lazy viewModelDelegate;

    static {
        INIT_TRIGGER = 0;
    }

    @Override
    public FoodStatisticBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        FoodStatisticBinding foodStatisticBinding = FoodStatisticBinding.inflate(inflater, container, false);
        return foodStatisticBinding;
    }
    
    @Override
    public void setupViews() {
        super.setupViews();
        ViewBinding vb = binding;
        BarChart barChart = ((FoodStatisticBinding) vb).chart;
        styleBarChart(barChart);
        ViewBinding xaxisVB = binding;
        ((FoodStatisticBinding) xaxisVB).chart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                DateUtils2 dateUtils2 = DateUtils2.INSTANCE;
                FoodStatisticViewModel viewModel = getViewModel();
                // x values are day offsets from the start of the date range
                long j = (long) value * 86400000L;
                // For example, a value of 2.7 truncates to 2, giving 172800000 ms after the range
                // start, so the label shows the date two days in. dateRange must hold a value
                // before labels are drawn.
                Object d2 = viewModel.dateRange.getValue();
                return dateUtils2.formatDateWithoutYear(j + ((TimeRange) d2).start);
            }
        });
        ViewBinding yaxisVB = binding;
        ((FoodStatisticBinding) yaxisVB).chart.getAxisLeft().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                StringBuilder sb = new StringBuilder();
                // The amount is truncated, not rounded, so 12.9 shows as 12, a space, then the gam
                // string.
                sb.append((int) value);
                sb.append(' ');
                sb.append(getString(R.string.gam));
                return sb.toString();
            }
        });
    }

    @Override
    public void setupObservers() {
        // Both observers use the view lifecycle owner, so they stop when the view is destroyed and
        // never touch a destroyed binding.
        getViewModel().dateRange.observe(getViewLifecycleOwner(), new FoodSummaryObserver(this));
        getViewModel().getStatistics().observe(getViewLifecycleOwner(), new FoodChartObserver(this));
    }

    @Override
    public void setupListeners() {
        // The fragment itself is the click listener, and onClick filters by the date text's id.
        ViewBinding vb = binding;
        ((FoodStatisticBinding) vb).dateText.setOnClickListener(this);
    }

    @Override
    public TemplateView getNativeAdView() {
        ViewBinding vb = binding;
        TemplateView templateView = ((FoodStatisticBinding) vb).ads;
        return templateView;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ((FoodStatisticBinding) binding).dateText.getId()) {
            // The picker opens on the current range read from dateRange, which must already hold a
            // value.
            TimeRange dateRange = (TimeRange) getViewModel().dateRange.getValue();
            long start = dateRange.start;
            TimeRange dateRange2 = (TimeRange) getViewModel().dateRange.getValue();
            showDateRangePicker(start, dateRange2.end, new DateRangeCallback());
        }
    }

    public FoodStatisticFragment() {

        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // FragmentProvider returns this fragment, so the view model lives in this fragment's own
        // store. The null factory producer leaves creation to getDefaultViewModelProviderFactory,
        // which the Hilt base class overrides.
        viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(FoodStatisticViewModel.class),
                new ViewModelStoreProvider(fragmentProvider), null);

    }

    public FoodStatisticViewModel getViewModel() {
        return (FoodStatisticViewModel) viewModelDelegate.getValue();
    }
}
