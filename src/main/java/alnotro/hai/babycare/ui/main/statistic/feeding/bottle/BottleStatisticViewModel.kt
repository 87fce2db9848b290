/*
 * Builds a stacked bar chart of bottle feedings over the selected date range and publishes it
 * through statistic. Each load runs at creation and on every range change. It fetches the records
 * for dateRange, keeps only the BOTTLE ones and groups them by DateUtils2.startOfDay. It then
 * walks the range one day at a time, so each day becomes a bar at x = 0, 1, 2 and so on.
 */
package alnotro.hai.babycare.ui.main.statistic.feeding.bottle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.event.succeeded
import app.event.successOr
import domain.interactor.food.SaveBottleRecordUseCase
import app.tracker.model.FeedingType
import app.format.DateUtils2
import app.statistic.StatisticViewModel
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import alnotro.hai.babycare.domain.model.Food
import kotlinx.coroutines.launch

class BottleStatisticViewModel(
  val getBottleByTimeUseCase: SaveBottleRecordUseCase
) : StatisticViewModel() {

  val mutableStatistic = MutableLiveData<BarData>()
  val statistic: LiveData<BarData> = mutableStatistic

  init {
    load()
  }

  override fun onDateRangeChanged() {
    load()
  }

  private fun load() {
    viewModelScope.launch {
      val res = getBottleByTimeUseCase(dateRange.value!!)
      // On failure nothing is published, so statistic keeps its previous chart.
      if (res.succeeded) {
        val records = res.successOr(emptyList())
          .filter { it.type == FeedingType.BOTTLE }

        // An empty BarData clears the chart instead of drawing empty bars.
        if (records.isEmpty()) {
          mutableStatistic.value = BarData()
          return@launch
        }

        //map records of a day together
        val aday: Long = 60 * 60 * 24 * 1000
        val breastsPerDay = LinkedHashMap<Long, MutableList<Food>>()
        records.forEach {
          val dayTime = DateUtils2.startOfDay(it.time)
          breastsPerDay.getOrPut(dayTime) { arrayListOf() }.add(it)
        }

        //get entry for each day
        val entries = ArrayList<BarEntry>()
        var x = 0f
        // Only days whose key equals start plus a whole number of aday steps get values. For
        // example, a seven-day range gives x = 0 to 6, and a day with bottles of 120 and 90
        // becomes the stack [120, 90].
        for (day in dateRange.value!!.start..dateRange.value!!.end step aday) {
          //one stacked value per bottle record of the day
          val yVals = breastsPerDay[day].orEmpty().map { it.amount.toFloat() }
          entries.add(BarEntry(x++, yVals.toFloatArray().let { if (it.isEmpty()) null else it }))
        }

        val effectSet = BarDataSet(entries, "")
        effectSet.setDrawValues(false)
        mutableStatistic.value = BarData(listOf(effectSet))
      }
    }
  }

}
