package app.growth.add

import app.ui.food.statistic.resultValue
import alnotro.hai.babycare.domain.model.Growth
import alnotro.hai.babycare.ui.growth.add.GrowthInfoViewModel

suspend fun deleteGrowthSuspend(viewModel: GrowthInfoViewModel, growth: Growth) {
    val result = viewModel.deleteGrowthUseCase(growth)
    // The delete's outcome, through resultValue, is published on saveResult as isLoading.
    viewModel.saveResult.value = GrowthInfoState.GrowthInfoResult(
        isLoading = resultValue(result)
    )
}
