package app.teeth

import app.tracker.model.Teeth
import app.tracker.model.TeethTime
import alnotro.hai.babycare.ui.main.teeth.TeethViewModel

suspend fun deleteTeethSuspend(viewModel: TeethViewModel, teeth: Teeth) {
    // Only the type is carried over; other TeethTime fields keep their defaults.
    viewModel.deleteTeethTimeUseCase(
        TeethTime(type = teeth.type)
    )
}
