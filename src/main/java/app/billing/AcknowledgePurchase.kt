package app.billing

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CompletableDeferred

/**
 * Acknowledges the purchase with the store and suspends until the store answers; true only when
 * the store answers OK.
 */
suspend fun acknowledgePurchase(billingClient: BillingClient, purchase: Purchase): Boolean {
    val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
    val answer = CompletableDeferred<BillingResult>()
    billingClient.acknowledgePurchase(params) { answer.complete(it) }
    return answer.await().responseCode == BillingClient.BillingResponseCode.OK
}
