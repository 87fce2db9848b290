/*
 * Queries the billing client for the in-app product pro_version and launches the purchase flow for
 * it when the query succeeds and an activity is available. The callback-based query is bridged
 * into the coroutine through a CompletableDeferred, so invoke suspends until the listener fires.
 * Each failed check (result not OK, no activity, no matching details) ends the call quietly
 * without launching anything. Only the first returned details entry whose sku equals pro_version
 * is passed on to the flow.
 */
package app.billing

import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import alnotro.hai.core.util.AppUtils
import alnotro.hai.babycare.billing.BillingViewModel
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import kotlin.coroutines.Continuation

class QuerySkuDetails(private val viewModel: BillingViewModel, c: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only the single product id pro_version is asked for, as an in-app type.
        val skuList = ArrayList(listOf("pro_version"))
        val params = SkuDetailsParams.newBuilder().also {
            it.setType("inapp")
            it.setSkusList(skuList)
        }.build()
        // The list half is nullable because the listener may report a null list; it is replaced by
        // an empty list before searching.
        val deferred = CompletableDeferred<Pair<BillingResult, List<SkuDetails>?>>()
        val listener = SkuDetailsResponseListener { billingResult, list -> deferred.complete(billingResult to list) }
        val billingClient = viewModel.billingClient
        billingClient.querySkuDetailsAsync(params, listener)
        // Stays suspended until querySkuDetailsAsync calls the listener back.
        val result = deferred.await()
        val isSuccess = AppUtils.isOk(result.first)
        if (isSuccess) {
            // With no reference, or one that yields null, no flow is launched, because
            // launchBillingFlow needs an activity to show the purchase screen.
            val activity = viewModel.activityReference?.get()
            if (activity != null) {
                val details = (result.second ?: emptyList<SkuDetails>()).firstOrNull { it.sku == "pro_version" }
                if (details != null) {
                    val detailsList = ArrayList<SkuDetails>()
                    detailsList.add(details)
                    // Validate the SKU list before building the flow params.
                    if (detailsList.isEmpty()) {
                        throw IllegalArgumentException("SkuDetails must be provided.")
                    }
                    for (item in detailsList) {
                        if (item == null) {
                            throw IllegalArgumentException("SKU cannot be null.")
                        }
                    }
                    if (detailsList.size > 1) {
                        val first = detailsList[0]
                        val type = first.type
                        for (item in detailsList) {
                            if (type != "play_pass_subs" && item.type != "play_pass_subs" && type != item.type) {
                                throw IllegalArgumentException("SKUs should have the same type.")
                            }
                        }
                        val packageName = JSONObject(first.originalJson).optString("packageName")
                        for (item in detailsList) {
                            if (type != "play_pass_subs" && item.type != "play_pass_subs" && packageName != JSONObject(item.originalJson).optString("packageName")) {
                                throw IllegalArgumentException("All SKUs must have the same package name.")
                            }
                        }
                    }
                    // Only the one entry added above is set on the builder, so the launched flow
                    // is always for pro_version.
                    val flowParams = BillingFlowParams.newBuilder().setSkuDetails(detailsList[0]).build()
                    viewModel.billingClient.launchBillingFlow(activity, flowParams)
                }
            }
        }
    }
}
