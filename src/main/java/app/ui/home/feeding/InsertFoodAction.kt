/*
 * Suspend block that inserts one food through the feeding view model's use case and sets
 * refreshTrigger only when CoroutineUtils.isSuccess accepts the result; a failed insert leaves the
 * view model unchanged.
 */
package app.ui.home.feeding

import app.ui.food.statistic.CoroutineUtils
import alnotro.hai.babycare.domain.model.Food
import alnotro.hai.babycare.ui.main.home.feeding.FeedingViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class InsertFoodAction(private val viewModel: FeedingViewModel, private val food: Food, c: Continuation<*>?) : suspend (CoroutineScope) -> Unit { override suspend fun invoke(scope: CoroutineScope) {
    // Only a successful insert sets the trigger and prompts a refresh.
    if (CoroutineUtils.isSuccess(viewModel.insertFoodUseCase.invoke(food))) {
        viewModel.refreshTrigger.value = Unit
    }
}
}
