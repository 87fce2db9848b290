package app.ui.home.feeding.breast

import app.event.SingleEvent
import app.ui.food.statistic.CoroutineUtils
import alnotro.hai.babycare.domain.model.Breast
import alnotro.hai.babycare.ui.main.home.feeding.breast.BreastViewModel

suspend fun DeleteBreastAction(viewModel: BreastViewModel, breast: Breast) {
    // The refresh event is posted only when the delete succeeds.
    if (CoroutineUtils.isSuccess(viewModel.deleteBreastUseCase(breast))) {
        viewModel.refreshEvent.setValue(SingleEvent(Unit))
    }
}
