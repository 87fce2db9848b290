package app.growth.add

import alnotro.hai.babycare.ui.growth.add.GrowthInfoViewModel

suspend fun loadCurrentChildSuspend(viewModel: GrowthInfoViewModel) {
    // collect does not return until the flow completes or is cancelled.
    viewModel.getCurrentChildUseCase(Unit).collect(CurrentChildCollector(viewModel))
}
