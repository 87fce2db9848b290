/*
 * Suspend block that fetches the GROWTH trackers through the chart view model and writes them into
 * its growthList, with an empty list given to successOr as the fallback.
 */
package app.ui.growth.chart

import app.tracker.event.TrackerType
import app.event.successOr
import alnotro.hai.babycare.domain.model.Growth
import alnotro.hai.babycare.ui.growth.chart.GrowthChartViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LoadGrowthListBlock(private val viewModel: GrowthChartViewModel, c: Continuation<*>?) : suspend (CoroutineScope) -> Unit { override suspend fun invoke(scope: CoroutineScope) {
    // Only GROWTH trackers are requested, and their items are then cast to Growth.
    val result = viewModel.trackerByTypeUseCase(TrackerType.GROWTH)
    // filterIsInstance drops any returned item that is not a Growth instead of failing on it.
    viewModel.growthList.value = result.successOr(emptyList()).filterIsInstance(Growth::class.java)
}
}
