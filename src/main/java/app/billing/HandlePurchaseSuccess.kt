package app.billing

import com.android.billingclient.api.Purchase
import g.d.b.f.a.a.w
import alnotro.hai.babycare.billing.BillingViewModel

class HandlePurchaseSuccess(private val purchases: List<Purchase>,
    private val viewModel: BillingViewModel) {
    suspend operator fun invoke() {
        // Only the first purchase whose c() contains pro_version is considered; with none, nothing
        // happens.
        val existing = purchases.firstOrNull { it.c().contains("pro_version") } ?: return
        // Only a purchased (state 1) and not yet acknowledged purchase is handled.
        if (!existing.c.optBoolean("acknowledged", true) && existing.a() == 1) {
            val billingClient = viewModel.billingClient
            val isSuccess = w.k(billingClient, existing)
            if (isSuccess) {
                // The flag is written before the event is emitted, so receivers that read it see
                // it set.
                viewModel.localDataSource.b().edit().putBoolean("_8", true).apply()
                viewModel.eventChannel.emit(Unit)
            }
        }
    }
}
