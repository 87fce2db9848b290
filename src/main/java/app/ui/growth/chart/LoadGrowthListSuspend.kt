package app.ui.growth.chart

import app.tracker.event.TrackerType
import app.ui.food.statistic.castItems
import app.ui.food.statistic.mapResult
import alnotro.hai.babycare.domain.model.Growth
import alnotro.hai.babycare.ui.growth.chart.GrowthChartViewModel

suspend fun loadGrowthListSuspend(viewModel: GrowthChartViewModel) {
    // Only GROWTH trackers are requested, and their items are then cast to Growth.
    val result = viewModel.trackerByTypeUseCase(TrackerType.GROWTH)
    viewModel.growthList.value = castItems(mapResult(result, emptyList()), Growth::class.java)
}
