package app.billing

import alnotro.hai.babycare.billing.BillingViewModel

class PurchaseUpdateCoroutine(private val viewModel: BillingViewModel) {
    suspend operator fun invoke() {
        // The event carries no data, so receivers must read the current state themselves.
        viewModel.eventChannel.emit(Unit)
    }
}
