/*
 * Deletes one breast-feeding record and requests navigation home only when the use case result
 * counts as a success, so a failure leaves the screen in place.
 */
package app.ui.home.feeding.breast

import app.event.SingleEvent
import app.ui.food.statistic.CoroutineUtils
import alnotro.hai.babycare.domain.model.Breast
import alnotro.hai.babycare.ui.main.home.feeding.breast.BreastViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DeleteBreastAction(private val viewModel: BreastViewModel, private val breast: Breast, c: Continuation<*>?) : suspend (CoroutineScope) -> Unit { override suspend fun invoke(scope: CoroutineScope) {
    if (CoroutineUtils.isSuccess(viewModel.deleteBreastUseCase(breast))) {
        viewModel.navigateHomeEvent.setValue(SingleEvent(Unit))
    }
}
}
