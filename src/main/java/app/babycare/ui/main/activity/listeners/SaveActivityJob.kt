package app.babycare.ui.main.activity.listeners

import app.event.succeeded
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
        // On failure nothing is emitted; success signals with Unit rather than the result data.
        if (result.succeeded) {
            viewModel.resultEvent.value = Unit
        }
    }
}
