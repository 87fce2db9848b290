/*
 * Builds a stacked bar chart of breast feedings over the selected date range and publishes it
 * through statistic. Each load runs at creation and on every range change. It groups the fetched
 * records by DateUtils2.startOfDay and walks the range one day per step. Each day becomes a bar at
 * x = 0, 1, 2 and so on, with one segment per feeding.
 */
package alnotro.hai.babycare.ui.main.statistic.feeding.breast

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.event.succeeded
import app.event.successOr
import domain.interactor.food.SaveFeedRecordUseCase
import app.format.DateUtils2
import app.statistic.StatisticViewModel
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.DefaultValueFormatter
import alnotro.hai.babycare.domain.model.Breast
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class BreastStatisticViewModel(
  val getBreastByTimeUseCase: SaveFeedRecordUseCase,
  val dispatcher: CoroutineDispatcher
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
    // The work runs on the injected dispatcher, which need not be the main thread, so results go
    // out with postValue instead of setting value.
    viewModelScope.launch(dispatcher) {
      val res = getBreastByTimeUseCase(dateRange.value!!)
      if (res.succeeded) {
        val records = res.successOr(emptyList())
        if (records.isEmpty()) {
          mutableStatistic.postValue(BarData())
          return@launch
        }
        //map records of a day together
        val aday: Long = 60 * 60 * 24 * 1000
        val breastsPerDay = LinkedHashMap<Long, MutableList<Breast>>()
        records.forEach {
          val dayTime = DateUtils2.startOfDay(it.time)
          breastsPerDay.getOrPut(dayTime) { arrayListOf() }.add(it)
        }
        //get entry for each day
        val entries = ArrayList<BarEntry>()
        var x = 0f
        for (day in dateRange.value!!.start..dateRange.value!!.end step aday) {
          //one stacked value per record: left plus right time
          val yVals = breastsPerDay[day].orEmpty().map { (it.leftTimeInSeconds + it.rightTimeInSeconds).toFloat() }
          entries.add(BarEntry(x++, yVals.toFloatArray().let { if (it.isEmpty()) null else it }))
        }
        val effectSet = BarDataSet(entries, "")
        effectSet.setDrawValues(false)
        // Formats any shown value with zero decimal places.
        effectSet.valueFormatter = DefaultValueFormatter(0)
        mutableStatistic.postValue(BarData(listOf(effectSet)))
      }
    }
  }

}
