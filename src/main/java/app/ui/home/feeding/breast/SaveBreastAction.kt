package app.ui.home.feeding.breast

import app.event.SingleEvent
import app.ui.food.statistic.CoroutineUtils
import alnotro.hai.babycare.domain.model.Breast
import alnotro.hai.babycare.ui.main.home.feeding.breast.BreastViewModel

suspend fun SaveBreastAction(viewModel: BreastViewModel, breast: Breast) {
    // The refresh event is posted only when the save succeeds.
    if (CoroutineUtils.isSuccess(viewModel.saveBreastUseCase(breast))) {
        viewModel.refreshEvent.setValue(SingleEvent(Unit))
    }
}
