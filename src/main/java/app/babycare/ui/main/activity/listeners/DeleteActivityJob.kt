/*
 * Deletes one activity through the view model's delete use case as a suspending block, and posts
 * the result's data to resultEvent only on Result.Success; any other result emits nothing.
 */
package app.babycare.ui.main.activity.listeners

import app.event.Result
import alnotro.hai.babycare.domain.model.BabyActivity
import alnotro.hai.babycare.ui.main.activity.BabyActivityViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DeleteActivityJob(
    private val viewModel: BabyActivityViewModel,
    private val activity: BabyActivity,
    c: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.deleteActivityUseCase(activity)
        if (result is Result.Success) {
            viewModel.resultEvent.value = result.data
        }
    }
}
