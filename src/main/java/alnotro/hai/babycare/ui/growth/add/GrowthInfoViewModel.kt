/*
 * The view model holds the active child and the outcome of saving a growth record. save runs the
 * insert use case on the view model's scope and turns its result into two flags, success and
 * duplicate, which it posts to saveState. It also keeps the id returned by a successful save in
 * savedId. The fragment observes child and saveState, which are read-only views of childData and
 * saveResult.
 */
package alnotro.hai.babycare.ui.growth.add

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.growth.add.GrowthInfoState
import app.event.succeeded
import app.event.successOr
import app.usecase.child.ObserveActiveChildUseCase
import app.usecase.growth.DeleteGrowthUseCase
import app.usecase.growth.InsertGrowthUseCase
import alnotro.hai.babycare.domain.model.Child
import alnotro.hai.babycare.domain.model.Growth
import javax.inject.Inject

class GrowthInfoViewModel @Inject constructor(
    val getCurrentChildUseCase: ObserveActiveChildUseCase,
    val insertGrowthUseCase: InsertGrowthUseCase,
    val deleteGrowthUseCase: DeleteGrowthUseCase
) : ViewModel() {
    val childData = MutableLiveData<Child>()
    val saveResult = MutableLiveData<GrowthInfoState>()

    val child: LiveData<Child> = childData
    val saveState: LiveData<GrowthInfoState> = saveResult

    /** The id the last successful save stored the entry under; 0 before one. */
    var savedId = 0L

    fun save(growth: Growth, isNew: Boolean) {
        viewModelScope.launch {
            val result = insertGrowthUseCase.invoke(growth to isNew)
            // For example, a success of 42 gives isSuccess true, isDuplicated false and savedId
            // 42. A success of 0 gives false and true and keeps savedId. A failure gives false for
            // both.
            val isSuccess = result.succeeded && result.successOr(0L) > 0L
            // A successful call that inserted nothing means the entry already exists
            val isDuplicated = result.succeeded && result.successOr(0L) <= 0L
            if (isSuccess) savedId = result.successOr(0L)
            // Setting value directly is allowed because viewModelScope runs on the main thread.
            saveResult.value =
                GrowthInfoState.GrowthInfoFlags(
                    isSuccess,
                    isDuplicated
                )
        }
    }
}
