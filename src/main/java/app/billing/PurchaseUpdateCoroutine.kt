/*
 * Emits one Unit on the view model's event channel when invoked; the given scope is not used.
 */
package app.billing

import alnotro.hai.babycare.billing.BillingViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class PurchaseUpdateCoroutine(private val viewModel: BillingViewModel, c: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.eventChannel.emit(Unit)
    }
}
