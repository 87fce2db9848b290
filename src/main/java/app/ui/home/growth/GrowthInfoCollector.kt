/*
 * Takes each emission of tracker results, replaces the view model's tracker list with it, and then
 * asks the home view model to reload.
 */
package app.ui.home.growth

import app.event.Result
import app.tracker.event.TrackerEvent as Tracker
import app.ui.food.statistic.CoroutineUtils
import alnotro.hai.babycare.ui.main.home.HomeViewModel
import kotlinx.coroutines.flow.FlowCollector

class GrowthInfoCollector(private val viewModel: HomeViewModel) : FlowCollector<Result<List<Tracker>>> {
    override suspend fun emit(value: Result<List<Tracker>>) {
        // Clearing first keeps earlier trackers from piling up.
        viewModel.trackers.clear()
        viewModel.trackers.addAll(CoroutineUtils.successOr(value, emptyList()))
        HomeViewModel.reload(viewModel)
    }
}
