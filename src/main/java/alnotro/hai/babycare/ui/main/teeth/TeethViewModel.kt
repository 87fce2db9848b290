package alnotro.hai.babycare.ui.main.teeth

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.result.successOr
import app.teeth.getDefaultTeeth
import app.teeth.interactor.DeleteTeethTimeUseCase
import app.teeth.interactor.InsertTeethTimeUseCase
import app.tracker.event.TrackerType
import app.tracker.interactor.GetCurrentTrackerByTypeUseCase
import app.tracker.model.Teeth
import app.tracker.model.TeethTime
import kotlinx.coroutines.launch

class TeethViewModel(
    private val insertTeethTimeUseCase: InsertTeethTimeUseCase,
    private val deleteTeethTimeUseCase: DeleteTeethTimeUseCase,
    private val getCurrentTrackerByTypeUseCase: GetCurrentTrackerByTypeUseCase
) : ViewModel() {

    private val mutableTeeth = MutableLiveData<List<Teeth>>()
    val teeth: LiveData<List<Teeth>> = mutableTeeth


    init {
        viewModelScope.launch {
            // A failed load counts as nothing recorded. If one type is recorded twice, associateBy
            // keeps the later entry.
            val teethTimes = getCurrentTrackerByTypeUseCase(TrackerType.TEETH)
                .successOr(emptyList())
                .filterIsInstance<TeethTime>().associateBy({it.type}, {it.time})
            // Every default tooth is listed. A tooth with no recorded time gets a time of 0.
            mutableTeeth.value = getDefaultTeeth()
                .map { Teeth(it.type, it.expectFromMonth, it.expectToMonth, teethTimes[it.type]?:0) }
        }
    }

}
