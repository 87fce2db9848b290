/*
 * Builds stacked bar chart data showing the food feedings of each day in the inherited date range,
 * and publishes it through statistics. The use case is called with the range, its records are
 * reduced to FeedingType.FOOD, grouped by start of day, and turned into one BarEntry per day whose
 * stack segments are the amounts of that day's feedings. init and onDateRangeChanged run the same
 * steps, so the chart is built at creation and again for each new range. A result that did not
 * succeed leaves the last published value unchanged.
 */
package alnotro.hai.babycare.ui.main.statistic.feeding.food

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.event.succeeded
import app.event.successOr
import app.format.DateUtils2
import app.statistic.StatisticViewModel
import domain.interactor.food.SaveFoodRecordUseCase
import app.tracker.model.FeedingType
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import kotlinx.coroutines.launch

class FoodStatisticViewModel(
    private val getFoodsByTimeUseCase: SaveFoodRecordUseCase
) : StatisticViewModel() {
    private val mutableStatistics = MutableLiveData<BarData>()
    val statistics: LiveData<BarData> = mutableStatistics
    init {
        viewModelScope.launch {
            // dateRange must already hold a value when this view model is constructed, or the !!
            // throws inside the coroutine.
            val result = getFoodsByTimeUseCase(dateRange.value!!)
            if (result.succeeded) {
                val foods = result.successOr(emptyList())
                val foodsOnlyFood = foods.filter { it.type == FeedingType.FOOD }
                if (foodsOnlyFood.isEmpty()) {
                    // With no food records at all, an empty BarData clears the chart instead of
                    // drawing a row of empty days.
                    mutableStatistics.value = BarData()
                    return@launch
                }
                // group the foods by the start of their day
                val groupedByDate = foodsOnlyFood.groupBy { DateUtils2.startOfDay(it.time) }
                val entries = ArrayList<BarEntry>()
                var index = 0f
                // one bar per day of the range (86400000 ms = one day)
                for (day in dateRange.value!!.start..dateRange.value!!.end step 86400000L) {
                    val dayFoods = groupedByDate[day].orEmpty()
                    // a day without food gets no stacked values
                    entries.add(BarEntry(index, dayFoods.map { it.amount.toFloat() }.toFloatArray().takeIf { it.isNotEmpty() }))
                    // The x value is a running day index, not a timestamp, so bars stay evenly
                    // spaced.
                    index++
                }
                // A single data set with an empty label and value text turned off.
                mutableStatistics.value = BarData(listOf(BarDataSet(entries, "").apply {
                    setDrawValues(false)
                }))
            }
        }
    }

    /**
     * Each call launches its own coroutine, so calls that overlap each publish their result when
     * they finish.
     */
    override fun onDateRangeChanged() {
        viewModelScope.launch {
            val result = getFoodsByTimeUseCase(dateRange.value!!)
            if (result.succeeded) {
                val foods = result.successOr(emptyList())
                val foodsOnlyFood = foods.filter { it.type == FeedingType.FOOD }
                if (foodsOnlyFood.isEmpty()) {
                    mutableStatistics.value = BarData()
                    return@launch
                }
                // group the foods by the start of their day
                val groupedByDate = foodsOnlyFood.groupBy { DateUtils2.startOfDay(it.time) }
                val entries = ArrayList<BarEntry>()
                var index = 0f
                // one bar per day of the range (86400000 ms = one day)
                for (day in dateRange.value!!.start..dateRange.value!!.end step 86400000L) {
                    val dayFoods = groupedByDate[day].orEmpty()
                    // a day without food gets no stacked values
                    entries.add(BarEntry(index, dayFoods.map { it.amount.toFloat() }.toFloatArray().takeIf { it.isNotEmpty() }))
                    index++
                }
                mutableStatistics.value = BarData(listOf(BarDataSet(entries, "").apply {
                    setDrawValues(false)
                }))
            }
        }
    }

}
