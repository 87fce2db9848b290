/*
 * Turns the growth measurements put into growthList into weight and height chart points for the
 * active child. The view model collects the child from a use-case flow inside viewModelScope. Each
 * change to growthList makes both MediatorLiveData sources call toEntries2 with their own
 * selector. toEntries2 reads the loaded child, so a child must have arrived before growthList is
 * first set.
 */
package alnotro.hai.babycare.ui.growth.chart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.event.Result
import app.usecase.child.ObserveActiveChildUseCase
import app.tracker.interactor.SaveGrowthUseCase
import app.format.DateUtils2
import com.github.mikephil.charting.data.Entry
import alnotro.hai.babycare.domain.model.Child
import alnotro.hai.babycare.domain.model.Growth
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class GrowthChartViewModel(
    getCurrentChildUseCase: ObserveActiveChildUseCase,
    getCurrentTrackerByTypeUseCase: SaveGrowthUseCase
) : ViewModel() {

    val trackerByTypeUseCase: SaveGrowthUseCase = getCurrentTrackerByTypeUseCase

    val growthList = MutableLiveData<List<Growth>>()
    private val mutableCurrentChild = MutableLiveData<Child>()
    val currentChild: LiveData<Child> = mutableCurrentChild

    val weightEntries: LiveData<List<Entry>> =
        MediatorLiveData<List<Entry>>().apply {
            addSource(growthList) { list ->
                value = toEntries2(list) { it.weight }
            }
        }

    val heightEntries: LiveData<List<Entry>> =
        MediatorLiveData<List<Entry>>().apply {
            addSource(growthList) { list ->
                value = toEntries2(list) { it.height }
            }
        }

    init {
        viewModelScope.launch {
            // Results that are not Result.Success are ignored, so the last loaded child stays in
            // currentChild.
            getCurrentChildUseCase(Unit).collect { result ->
                if (result is Result.Success) {
                    mutableCurrentChild.value = result.data
                }
            }
        }
    }

    // One entry per month of age (first two years only), holding the mean of the selected values of that month.
    fun toEntries2(
        list: List<Growth>,
        selector: (Growth) -> Float,
    ): List<Entry> {
        // This throws a NullPointerException if growthList changes before the flow has delivered a
        // child.
        val child = currentChild.value!!
        return list
            .asSequence()
            .filter {
                // Months are counted from the date of birth. A row passes only if its selected
                // value is positive, it was taken after birth, and the age in months is 0 to 23.
                val age = DateUtils2.INSTANCE.monthsBetween(child.dateOfBirth, it.time)
                selector(it) > 0f &&
                        it.time > child.dateOfBirth &&
                        age in 0..23
            }
            .map {
                // Rows that share a month are averaged. For example, two weights of 5.0 and 6.0 at
                // month 3 become one Entry(3, 5.5).
                Entry(
                    DateUtils2.INSTANCE.monthsBetween(child.dateOfBirth, it.time).toFloat(),
                    selector(it)
                )
            }
            .groupBy { it.x }
            .toSortedMap()
            .map { (x, values) ->
                Entry(
                    x,
                    values.fold(0f) { sum, entry -> sum + entry.y } / values.size
                )
            }
            .sortedBy { it.x }
    }
}
