package app.billing

import com.android.billingclient.api.SkuDetails
import g.a.a.a.h_2
import g.a.a.a.j_2
import g.a.a.a.r
import g.a.a.a.t
import g.d.b.f.a.a.w
import alnotro.hai.babycare.billing.BillingViewModel
import kotlinx.coroutines.CompletableDeferred

class QuerySkuDetails(private val viewModel: BillingViewModel) {
    suspend operator fun invoke() {
        // Only the pro_version SKU is queried, as an in-app product type.
        val skuList = ArrayList(listOf("pro_version"))
        val params = r().also {
            it.a = "inapp"
            it.b = skuList
        }
        // This suspends until deferred is completed; if that never happens, this call never
        // returns.
        val deferred = CompletableDeferred<t>()
        val listener = h_2(deferred)
        val billingClient = viewModel.billingClient
        billingClient.g(params, listener)
        val result = deferred.await()
        val isSuccess = w.T(result.a_4)
        if (isSuccess) {
            // The reference can yield null, and then the purchase flow is skipped without any
            // error.
            val activity = viewModel.activityReference?.get()
            if (activity != null) {
                // A null detail list counts as empty; without a pro_version match, nothing is
                // launched.
                val details = (result.b ?: emptyList<SkuDetails>()).firstOrNull { it.a() == "pro_version" }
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
                        val type = first.b()
                        for (item in detailsList) {
                            if (type != "play_pass_subs" && item.b() != "play_pass_subs" && type != item.b()) {
                                throw IllegalArgumentException("SKUs should have the same type.")
                            }
                        }
                        val packageName = first.c()
                        for (item in detailsList) {
                            if (type != "play_pass_subs" && item.b() != "play_pass_subs" && packageName != item.c()) {
                                throw IllegalArgumentException("All SKUs must have the same package name.")
                            }
                        }
                    }
                    val flowParams = j_2()
                    flowParams.a = detailsList[0].c().isNotEmpty()
                    flowParams.b = null
                    flowParams.d = null
                    flowParams.c = null
                    flowParams.e = 0
                    // This list always holds exactly one entry: the pro_version details found
                    // above.
                    flowParams.f = detailsList
                    flowParams.g = false
                    // The flow starts only when the query succeeded, an activity is available, and
                    // a matching SKU was found.
                    viewModel.billingClient.e(activity, flowParams)
                }
            }
        }
    }
}
