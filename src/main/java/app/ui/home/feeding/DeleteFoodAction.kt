package app.ui.home.feeding

import app.event.Result
import alnotro.hai.babycare.domain.model.Food
import alnotro.hai.babycare.ui.main.home.feeding.FeedingViewModel

suspend fun DeleteFoodAction(viewModel: FeedingViewModel, food: Food) {
    val result = viewModel.deleteFoodUseCase.invoke(food)
    // A failed delete leaves the trigger unchanged, so nothing refreshes.
    if (result is Result.Success) {
        viewModel.refreshTrigger.value = result.data
    }
}
