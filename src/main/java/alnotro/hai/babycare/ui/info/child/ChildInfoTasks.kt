package alnotro.hai.babycare.ui.info.child

import alnotro.hai.babycare.domain.model.Child
import app.event.Result
import app.event.succeeded
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the child of the id; each successful value replaces child, failures leave it.
 */
class LoadChildTask(
    private val viewModel: ChildInfoViewModel,
    private val childId: Long
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.getChildInfoUseCase(childId).collect { result ->
            if (result is Result.Success) {
                viewModel.mutableChild.value = result.data
            }
        }
    }
}

/**
 * Saves the child. A first child's new id is stored as the current child ("_4") before the
 * result is posted, so the main screen opens on it.
 */
class InsertChildTask(
    private val viewModel: ChildInfoViewModel,
    private val child: Child,
    private val isFirstChild: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.insertChildUseCase(child)
        if (isFirstChild && result is Result.Success) {
            viewModel.dataSource.preferences.edit().putLong("_4", result.data).apply()
        }
        viewModel.mutableInsertResult.value = result.succeeded
    }
}
