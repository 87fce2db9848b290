/*
 * Base for statistic fragments that draw bar charts: it shows a native ad when one is available,
 * styles and fills BarCharts, and opens a bounded date-range picker. Subclasses supply the
 * binding, the view model type and the ad view through getNativeAdView. appAdsManager is lateinit,
 * so it must be assigned before setupViews runs or reading it throws. Picked dates make a round
 * trip through the default time zone: the offset is added before showing the picker and taken off
 * again in the callback.
 */
package app.statistic

import app.ui.food.statistic.CoroutineUtils
import android.view.View
import androidx.core.util.Pair
import androidx.viewbinding.ViewBinding
import app.format.RangeSelectedListener
import app.photo.BaseTransitionFragment
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.utils.ColorTemplate
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import alnotro.hai.babycare.R
import alnotro.hai.babycare.base.AppAdsManager
import java.util.TimeZone

abstract class BaseChartFragment<V : ViewBinding, M : StatisticViewModel> :
    BaseTransitionFragment<V>() {
    lateinit var appAdsManager: AppAdsManager

    override fun setupViews() {
        // nextAd may return null, and then the ad view keeps whatever visibility it already had.
        appAdsManager.nextAd()?.let {
            getNativeAdView().visibility = View.VISIBLE
            getNativeAdView().setNativeAd(it)
        }
    }

    fun applyChartData(chart: BarChart, data: BarData) {
        // Each data set gets its own copy of the material colors, and the cast throws if any set
        // is not a BarDataSet.
        data.dataSets?.let { sets ->
            for (set in sets) {
                (set as BarDataSet).colors = ColorTemplate.MATERIAL_COLORS.copyOf().toList()
            }
        }
        // Data with no entries is swapped for null so the chart shows its no-data text instead of
        // empty axes.
        chart.data = if (data.entryCount > 0) data else null
        chart.invalidate()
    }

    fun styleBarChart(barChart: BarChart) {
        barChart.apply {
            description.isEnabled = false
            setTouchEnabled(true)
            isDragEnabled = false
            setScaleEnabled(false)
            setPinchZoom(false)
            setDrawGridBackground(false)
            setDrawBarShadow(false)
            description.isEnabled = false

            xAxis.apply {
                position = XAxis.XAxisPosition.BOTTOM
                textSize = 10f
                setDrawGridLines(false)
                setDrawAxisLine(false)
            }

            axisLeft.apply {
                textSize = 10f
                // Bars grow from zero, so their heights can be compared directly.
                axisMinimum = 0f
                setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
                setDrawGridLines(true)
                setDrawAxisLine(false)
            }

            axisRight.isEnabled = false
            legend.isEnabled = false
            setMaxHighlightDistance(10f)
            setNoDataText(getString(R.string.no_chart_data_available))

            // Reads the theme's colorPrimary for the no-data text, with -0xff01 as the fallback
            // when the attribute is missing, and recycles the typed array right after the read.
            val typedArray = requireContext().obtainStyledAttributes(
                intArrayOf(R.attr.colorPrimary)
            )
            val color = typedArray.getColor(0, -0xff01)
            typedArray.recycle()
            setNoDataTextColor(color)
        }
    }

    fun showDateRangePicker(
        fromDate: Long,
        toDate: Long,
        onSelected: (selectedFromDate: Long, selectedToDate: Long) -> Unit
    ) {
        val title = getString(R.string.select_time)
        // 1000 * 60 * 60 * 24 = 86,400,000 ms per day; times 365 times 5 gives 157,680,000,000 ms,
        // with no leap days.
        val fiveYearsInMillis = 1000L * 60 * 60 * 24 * 365 * 5
        val start = System.currentTimeMillis() - fiveYearsInMillis
        val end = System.currentTimeMillis()
        // The picker answers in UTC milliseconds: the zone offset added below is taken off again.
        // Ranges longer than 30 days are rejected with a message
        val onSelect: (Long, Long) -> Unit = { selectedFromDate: Long, selectedToDate: Long ->
            if (selectedToDate - selectedFromDate > 2592000000L)
                CoroutineUtils.showToast(this, getString(R.string.maximum_30_day))
            else onSelected(selectedFromDate - TimeZone.getDefault().getOffset(selectedFromDate), selectedToDate - TimeZone.getDefault().getOffset(selectedToDate))
        }

        // At UTC+2 the offset is 7,200,000 ms, so fromDate is shown shifted forward by that amount
        // and onSelect subtracts it again. The range check before that subtraction lets a span of
        // exactly 2,592,000,000 ms (30 × 86,400,000) through and rejects anything longer.
        MaterialDatePicker.Builder.dateRangePicker()
            .setSelection(
                Pair(
                    fromDate + TimeZone.getDefault().getOffset(fromDate),
                    toDate + TimeZone.getDefault().getOffset(toDate)
                )
            )
            .setTitleText(title)
            .setCalendarConstraints(
                CalendarConstraints.Builder()
                    .setEnd(end)
                    .setOpenAt(fromDate + TimeZone.getDefault().getOffset(fromDate))
                    .setStart(start)
                    .setValidator(
                        CompositeDateValidator.allOf(
                            listOf(
                                DateValidatorPointForward.from(start),
                                DateValidatorPointBackward.before(end)
                            )
                        )
                    )
                    .build()
            )
            .build().apply {
                // Only the positive button delivers a range; cancelling or dismissing the picker
                // calls nothing.
                addOnPositiveButtonClickListener(RangeSelectedListener(onSelect))
                // Showing the picker through childFragmentManager ties it to this fragment's
                // lifecycle.
                show(this@BaseChartFragment.childFragmentManager, "MaterialDatePicker")
            }
    }

    /**
     * Returns the TemplateView that setupViews makes visible and fills when an ad is available.
     */
    abstract fun getNativeAdView(): TemplateView

}
