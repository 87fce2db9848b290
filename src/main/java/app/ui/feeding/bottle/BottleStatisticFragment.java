/*
 * Bottle-feeding statistics screen with a bar chart whose left axis is labelled in millilitres, a
 * tappable date-range label and a native ad slot. Its view model comes from a lazy value scoped to
 * this fragment's own store and built by the Hilt factory from the base class. setupObservers
 * connects the range LiveData and the chart LiveData to the two observer classes. A tap on the
 * label opens a range picker, and the picked bounds are written back through setDateRange.
 */
package app.ui.feeding.bottle;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.FoodStatisticBinding;
import app.format.DateUtils2;
import app.tracker.model.TimeRange;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.ads.nativetemplates.TemplateView;

import com.github.mikephil.charting.formatter.ValueFormatter;

import alnotro.hai.babycare.R;
import alnotro.hai.babycare.ui.main.statistic.feeding.bottle.BottleStatisticViewModel;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class BottleStatisticFragment
        extends BaseStatisticFragment<FoodStatisticBinding, BottleStatisticViewModel>
        implements View.OnClickListener {
    // Static marker read by the observers of this fragment
    public static final int INIT_MARKER;
    /**
     * Resolved on the first getViewModel call; the store comes from this fragment through the two
     * provider lambdas, and the null factory producer makes the lazy value fall back to
     * getDefaultViewModelProviderFactory.
     */
    public final Lazy viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(BottleStatisticViewModel.class), new BottleViewModelStoreProvider(new BottleFragmentProvider(this)), null);

    static {
        INIT_MARKER = 0;
    }

    @Override
    public void setupViews() {
        super.setupViews();
        BarChart barChart = ((FoodStatisticBinding) getBinding()).chart;
        Intrinsics.checkNotNullExpressionValue(barChart, "binding.chart");
        styleBarChart(barChart);
        ((FoodStatisticBinding) getBinding()).chart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float f) {
                DateUtils2 dateUtils2 = DateUtils2.INSTANCE;
                // X values are day offsets from the range start: f = 2.7 truncates to 2, giving
                // range.start + 2 × 86,400,000 ms, which is the start plus two days, formatted
                // without the year.
                TimeRange range = getViewModel().dateRange.getValue();
                // The range must already be set when the chart draws its labels; a null value
                // fails here.
                Intrinsics.checkNotNull(range);
                return dateUtils2.formatDateWithoutYear((long) f * 86400000 + range.start);
            }
        });
        ((FoodStatisticBinding) getBinding()).chart.getAxisLeft().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float f) {
                // Left-axis values are cut to whole numbers before the unit string is added, so
                // 120.8 shows as 120 followed by the ml resource.
                return ((int) f) + " " + getString(R.string.ml);
            }
        });
    }

    @Override
    public FoodStatisticBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Not attached to the container, because the fragment machinery adds the returned root
        // view itself.
        FoodStatisticBinding inflate = FoodStatisticBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
        return inflate;
    }

    @Override
    public void setupObservers() {
        // Registered against the view lifecycle, so both observers are removed when the view is
        // destroyed and never touch a stale binding.
        getViewModel().dateRange.observe(getViewLifecycleOwner(), new BottleRangeObserver(this));
        getViewModel().getStatistic().observe(getViewLifecycleOwner(), new BottleChartObserver(this));
    }

    public BottleStatisticViewModel getViewModel() {
        // The first call creates or fetches the view model, and later calls return the same
        // instance.
        return (BottleStatisticViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public void setupListeners() {
        ((FoodStatisticBinding) getBinding()).dateText.setOnClickListener(this);
    }

    @Override
    public TemplateView getNativeAdView() {
        TemplateView templateView = ((FoodStatisticBinding) getBinding()).ads;
        Intrinsics.checkNotNullExpressionValue(templateView, "binding.ads");
        return templateView;
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        // Only the date label is handled; clicks from any other view are ignored.
        if (view.getId() == ((FoodStatisticBinding) getBinding()).dateText.getId()) {
            TimeRange range = getViewModel().dateRange.getValue();
            // The picker is seeded with the current range, which must be non-null at this point.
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
                    // The picked bounds arrive boxed; they are unboxed to longs and stored as the
                    // new range.
                    getViewModel().setDateRange(((Number) l).longValue(), ((Number) l2).longValue());
                    return Unit.INSTANCE;
                }
            }

            showDateRangePicker(start, currentRange.end, new DateRangeSetter());
        }
    }
}
