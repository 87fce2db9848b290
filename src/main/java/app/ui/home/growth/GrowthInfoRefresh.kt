/*
 * Collects the tracker flow into a GrowthInfoCollector, suspending until the flow completes.
 */
package app.ui.home.growth

import alnotro.hai.babycare.ui.main.home.HomeViewModel

suspend fun GrowthInfoRefresh(viewModel: HomeViewModel) {
    viewModel.getListTrackersUseCase.invoke(Unit).collect(
        GrowthInfoCollector(viewModel)
    )
}
