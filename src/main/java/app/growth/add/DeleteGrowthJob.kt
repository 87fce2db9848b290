/*
 * Coroutine body that removes one growth entry through the view model's delete use case. Only
 * after that suspend call returns does it write a new GrowthInfoResult to saveResult for
 * observers.
 */
package app.growth.add

import app.event.succeeded
import alnotro.hai.babycare.domain.model.Growth
import alnotro.hai.babycare.ui.growth.add.GrowthInfoViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DeleteGrowthJob(private val viewModel: GrowthInfoViewModel, private val growth: Growth, c: Continuation<*>?) : suspend (CoroutineScope) -> Unit { override suspend fun invoke(scope: CoroutineScope) {
    val result = viewModel.deleteGrowthUseCase(growth)
    // The delete's outcome, whether it succeeded, is published on saveResult as isLoading.
    viewModel.saveResult.value = GrowthInfoState.GrowthInfoResult(
        isLoading = result.succeeded
    )
}
}
