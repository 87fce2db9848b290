/*
 * Inserts a medicine through the view model's insertUseCase. When the result is Result.Success,
 * its data goes to mutableResult; any other result changes nothing.
 */
package app.ui.health.pages.medicine

import app.event.Result
import alnotro.hai.babycare.domain.model.health.Medicine
import alnotro.hai.babycare.ui.main.home.health.medicine.MedicineViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SaveMedicineTask(private val viewModel: MedicineViewModel, private val medicine: Medicine, c: Continuation<*>?) : suspend (CoroutineScope) -> Unit { override suspend fun invoke(scope: CoroutineScope) {
    val result = viewModel.insertUseCase(medicine)
    if (result is Result.Success) {
        viewModel.mutableResult.value = result.data
    }
}
}
