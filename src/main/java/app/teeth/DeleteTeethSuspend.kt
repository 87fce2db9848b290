package app.teeth

import app.tracker.model.Teeth
import app.tracker.model.TeethTime
import alnotro.hai.babycare.ui.main.teeth.TeethViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DeleteTeethSuspend(private val viewModel: TeethViewModel, private val teeth: Teeth, c: Continuation<*>?) : suspend (CoroutineScope) -> Unit { override suspend fun invoke(scope: CoroutineScope) {
    // Only the type is carried over; other TeethTime fields keep their defaults.
    viewModel.deleteTeethTimeUseCase(
        TeethTime(0L, 0L, 0L, teeth.type, 7)
    )
}
}
