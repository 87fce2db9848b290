package app.parent.info

import app.event.succeeded
import app.ui.food.statistic.CoroutineUtils
import alnotro.hai.babycare.domain.model.Parent
import alnotro.hai.babycare.ui.info.parent.ParentInfoViewModel
import kotlinx.coroutines.CoroutineScope

class InsertParentCoroutine(
    private val viewModel: ParentInfoViewModel,
    private val parent: Parent
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The insert result is always passed on, whatever its outcome, as whether it
        // succeeded.
        viewModel.mutableInsertResult.value = viewModel.insertParentUseCase(parent).succeeded
    }
}
