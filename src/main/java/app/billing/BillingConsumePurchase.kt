/*
 * Wraps the billing client's callback-based consumeAsync in a suspending call that returns the
 * billing result together with the purchase token the listener reports.
 */
package app.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import kotlinx.coroutines.CompletableDeferred

class BillingConsumePurchase(
    private val billingClient: BillingClient,
    private val consumeParams: ConsumeParams
) {

    suspend operator fun invoke(): Pair<BillingResult, String> {
        val result = CompletableDeferred<Pair<BillingResult, String>>()
        val consumeResponseListener = ConsumeResponseListener { billingResult, token -> result.complete(billingResult to token) }
        billingClient.consumeAsync(consumeParams, consumeResponseListener)
        // Suspends until the listener completes the deferred; if the listener is never called,
        // this call never returns.
        return result.await()
    }
}
