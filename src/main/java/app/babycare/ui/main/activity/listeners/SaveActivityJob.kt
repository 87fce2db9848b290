/*
 * Inserts one activity through the view model's insert use case as a suspending block, and emits
 * Unit on resultEvent only when isSuccess accepts the result, so observers learn that the save
 * finished.
 */
package app.babycare.ui.main.activity.listeners

import app.ui.food.statistic.CoroutineUtils.isSuccess
import alnotro.hai.babycare.domain.model.BabyActivity
import alnotro.hai.babycare.ui.main.activity.BabyActivityViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SaveActivityJob(
    private val viewModel: BabyActivityViewModel,
    private val activity: BabyActivity,
    c: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.insertActivityUseCase(activity)
        if (isSuccess(result)) {
            viewModel.resultEvent.value = Unit
        }
    }
}
