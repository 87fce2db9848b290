package app.billing

import com.android.billingclient.api.ConsumeResult
import g.a.a.a.c_2
import g.a.a.a.f_2
import g.a.a.a.l_2
import kotlinx.coroutines.CompletableDeferred

class BillingConsumePurchase(
    private val billingClient: c_2,
    private val consumeParams: l_2
) {

    /**
     * This suspends until result is completed; if nothing ever completes it, the call never
     * returns.
     */
    suspend operator fun invoke(): ConsumeResult {
        val result = CompletableDeferred<ConsumeResult>()
        val consumeResponseListener = f_2(result)
        billingClient.b(consumeParams, consumeResponseListener)
        return result.await()
    }
}
