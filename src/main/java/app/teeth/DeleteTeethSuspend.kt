package app.teeth

import app.event.successOr
import app.tracker.event.TrackerType
import app.tracker.model.Teeth
import app.tracker.model.TeethTime
import alnotro.hai.babycare.ui.main.teeth.TeethViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DeleteTeethSuspend(private val viewModel: TeethViewModel, private val teeth: Teeth, c: Continuation<*>?) : suspend (CoroutineScope) -> Unit { override suspend fun invoke(scope: CoroutineScope) {
    // Every recorded time of this tooth type is deleted under its own id, then the list reloads.
    viewModel.getCurrentTrackerByTypeUseCase(TrackerType.TEETH).successOr(emptyList())
        .filterIsInstance<TeethTime>().filter { it.type == teeth.type }.forEach { viewModel.deleteTeethTimeUseCase(it) }
    viewModel.reload()
}
}
