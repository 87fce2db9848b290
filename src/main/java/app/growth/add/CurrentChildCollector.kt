/*
 * Stores the child from each successful current-child result into the view model's childData, and
 * ignores every other result.
 */
package app.growth.add

import alnotro.hai.babycare.domain.model.Child
import alnotro.hai.babycare.ui.growth.add.GrowthInfoViewModel
import kotlinx.coroutines.flow.FlowCollector

class CurrentChildCollector(
    private val viewModel: GrowthInfoViewModel
) : FlowCollector<app.event.Result<Child>> {
    override suspend fun emit(value: app.event.Result<Child>) {
        // Only successful results update the child; other states are ignored
        if (value is app.event.Result.Success) {
            viewModel.childData.value = value.data
        }
    }
}
