/*
 * Routes Play Billing purchase updates into coroutines on BillingViewModel's viewModelScope, so
 * their work is tied to that view model's lifetime. Response code 0 (OK) starts
 * HandlePurchaseSuccess with the purchase list, code 7 (item already owned) starts
 * PurchaseUpdateCoroutine, and every other code is dropped without action.
 */
package app.billing;

import app.ui.food.statistic.CoroutineUtils;

import androidx.lifecycle.ViewModelKt;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;

import alnotro.hai.babycare.billing.BillingViewModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BillingPurchaseListener implements PurchasesUpdatedListener {
    public final BillingViewModel viewModel;

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
        final BillingViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        int i = billingResult.getResponseCode();
        if (i != 0) {
            if (i == 7) {
                CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new PurchaseUpdateCoroutine(viewModel, null), 3, null);
            }
        } else {
            // A null list on success becomes an empty list, so HandlePurchaseSuccess always
            // receives a non-null list.
            if (list == null) {
                list = kotlin.collections.CollectionsKt.emptyList();
            }
            CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new HandlePurchaseSuccess(list, viewModel, null), 3, null);
        }
    }

    public BillingPurchaseListener(BillingViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
