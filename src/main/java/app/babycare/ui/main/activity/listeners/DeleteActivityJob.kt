package app.babycare.ui.main.activity.listeners

import app.event.Result
import alnotro.hai.babycare.domain.model.BabyActivity
import alnotro.hai.babycare.ui.main.activity.BabyActivityViewModel

class DeleteActivityJob(
    private val viewModel: BabyActivityViewModel,
    private val activity: BabyActivity
) {
    suspend fun execute() {
        val result = viewModel.deleteActivityUseCase(activity)
        // Failures are dropped silently; only a success publishes its data to resultEvent.
        if (result is Result.Success) {
            viewModel.resultEvent.value = result.data
        }
    }
}
