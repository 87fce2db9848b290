/*
 * Deletes a medicine through the view model's deleteUseCase. Only on Result.Success is the
 * returned data written to the view model's mutableResult, and any other result is dropped.
 */
package app.ui.health.pages.medicine

import app.event.Result
import alnotro.hai.babycare.domain.model.health.Medicine
import alnotro.hai.babycare.ui.main.home.health.medicine.MedicineViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DeleteMedicineTask(private val viewModel: MedicineViewModel, private val medicine: Medicine, c: Continuation<*>?) : suspend (CoroutineScope) -> Unit { override suspend fun invoke(scope: CoroutineScope) {
    val result = viewModel.deleteUseCase(medicine)
    if (result is Result.Success) {
        viewModel.mutableResult.value = result.data
    }
}
}
