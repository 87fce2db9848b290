package app.ui.home.feeding

import app.ui.food.statistic.CoroutineUtils
import alnotro.hai.babycare.domain.model.Food
import alnotro.hai.babycare.ui.main.home.feeding.FeedingViewModel

suspend fun SaveFoodAction(viewModel: FeedingViewModel, food: Food) {
    // Only a successful insert sets the trigger and prompts a refresh.
    if (CoroutineUtils.isSuccess(viewModel.insertFoodUseCase.invoke(food))) {
        viewModel.refreshTrigger.value = Unit
    }
}
