/*
 * Single shared listener that ignores every purchase update; it only checks that the billing
 * result is non-null and throws on null.
 */
package app.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpPurchaseListener implements PurchasesUpdatedListener {
    public static final NoOpPurchaseListener INSTANCE = new NoOpPurchaseListener();

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
        Intrinsics.checkNotNullParameter(billingResult, "$noName_0");
    }
}
