package app.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

import k.r.b.i_2;

/**
 * Shared stateless listener that ignores every purchase result.
 */
public final class NoOpPurchaseListener implements PurchasesUpdatedListener {
    public static final NoOpPurchaseListener INSTANCE = new NoOpPurchaseListener();

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
        // The null check on the argument is the only work done.
        i_2.e(billingResult, "$noName_0");
    }
}
