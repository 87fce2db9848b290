package app.billing

import com.android.billingclient.api.Purchase
import alnotro.hai.babycare.billing.BillingViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class HandlePurchaseSuccess(private val purchases: List<Purchase>,
    private val viewModel: BillingViewModel, c: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only the first purchase whose skus contain pro_version is considered; with none, nothing
        // happens.
        val existing = purchases.firstOrNull { it.skus.contains("pro_version") } ?: return
        // Only a purchased (state 1) and not yet acknowledged purchase is handled.
        if (!existing.isAcknowledged && existing.purchaseState == 1) {
            val billingClient = viewModel.billingClient
            val isSuccess = acknowledgePurchase(billingClient, existing)
            if (isSuccess) {
                // The flag is written before the event is emitted, so receivers that read it see
                // it set.
                viewModel.localDataSource.preferences.edit().putBoolean("_8", true).apply()
                viewModel.eventChannel.emit(Unit)
            }
        }
    }
}
