/*
 * Deletes one food entry through the view model's use case and, on success, publishes the result
 * data so that observers of the refresh trigger react.
 */
package app.ui.home.feeding

import app.event.Result
import alnotro.hai.babycare.domain.model.Food
import alnotro.hai.babycare.ui.main.home.feeding.FeedingViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DeleteFoodAction(private val viewModel: FeedingViewModel, private val food: Food, c: Continuation<*>?) : suspend (CoroutineScope) -> Unit { override suspend fun invoke(scope: CoroutineScope) {
    val result = viewModel.deleteFoodUseCase.invoke(food)
    // A failed result leaves the trigger untouched.
    if (result is Result.Success) {
        viewModel.refreshTrigger.value = result.data
    }
}
}
