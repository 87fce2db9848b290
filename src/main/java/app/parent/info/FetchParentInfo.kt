/*
 * Runs the view model's parent-info use case and stores the returned data in its mutable parent
 * only on success; other results leave it unchanged.
 */
package app.parent.info

import alnotro.hai.babycare.ui.info.parent.ParentInfoViewModel
import app.event.Result
import kotlinx.coroutines.CoroutineScope

class FetchParentInfo(
    private val viewModel: ParentInfoViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.getParentInfoUseCase(Unit)
        if(result is Result.Success)
            viewModel.mutableParent.value = result.data
    }
}
