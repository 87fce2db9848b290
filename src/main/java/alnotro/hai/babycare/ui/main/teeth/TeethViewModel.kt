package alnotro.hai.babycare.ui.main.teeth

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.event.successOr
import app.teeth.TeethDefaultsKt.getDefaultTeeth
import app.teeth.interactor.DeleteTeethTimeUseCase
import app.teeth.interactor.SaveMilestoneUseCase
import app.tracker.event.TrackerType
import app.tracker.interactor.SaveGrowthUseCase
import app.tracker.model.Teeth
import app.tracker.model.TeethTime
import kotlinx.coroutines.launch

class TeethViewModel(
    val insertTeethTimeUseCase: SaveMilestoneUseCase,
    val deleteTeethTimeUseCase: DeleteTeethTimeUseCase,
    private val getCurrentTrackerByTypeUseCase: SaveGrowthUseCase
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
