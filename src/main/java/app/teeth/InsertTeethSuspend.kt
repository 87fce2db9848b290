package app.teeth

import app.tracker.model.TeethTime
import alnotro.hai.babycare.ui.main.teeth.TeethViewModel

suspend fun insertTeethSuspend(viewModel: TeethViewModel, teethTime: TeethTime) {
    // teethTime is passed unchanged; nothing is returned to the caller.
    viewModel.insertTeethTimeUseCase(teethTime)
}
