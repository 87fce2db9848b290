/*
 * Loads the current child by collecting the use case's flow into a CurrentChildCollector, which
 * writes successful results to the view model.
 */
package app.growth.add

import alnotro.hai.babycare.ui.growth.add.GrowthInfoViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LoadCurrentChildSuspend(private val viewModel: GrowthInfoViewModel, c: Continuation<*>?) : suspend (CoroutineScope) -> Unit { override suspend fun invoke(scope: CoroutineScope) {
    // collect suspends until the flow completes.
    viewModel.getCurrentChildUseCase(Unit).collect(CurrentChildCollector(viewModel))
}
}
