package app.teeth

import app.tracker.model.TeethTime
import alnotro.hai.babycare.ui.main.teeth.TeethViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class InsertTeethSuspend(private val viewModel: TeethViewModel, private val teethTime: TeethTime, c: Continuation<*>?) : suspend (CoroutineScope) -> Unit { override suspend fun invoke(scope: CoroutineScope) {
    // teethTime is passed unchanged; nothing is returned to the caller.
    viewModel.insertTeethTimeUseCase(teethTime)
}
}
