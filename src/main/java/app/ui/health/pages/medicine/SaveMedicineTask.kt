package app.ui.health.pages.medicine

import app.event.Result
import alnotro.hai.babycare.domain.model.health.Medicine
import alnotro.hai.babycare.ui.main.home.health.medicine.MedicineViewModel

/**
 * Only a successful insert updates mutableResult. Failure results leave it unchanged.
 */
internal suspend fun saveMedicineTask(viewModel: MedicineViewModel, medicine: Medicine) {
    val result = viewModel.insertUseCase(medicine)
    if (result is Result.Success) {
        viewModel.mutableResult.value = result.data
    }
}
