/*
 * Handles a press on any dialog button, since which is ignored. It stores the fragment's activity
 * in the billing view model, then launches QuerySkuDetails in the view model's scope if the
 * billing client is ready; if not, it starts a connection with the view model as the state
 * listener.
 */
package app.account.coroutine;

import android.content.DialogInterface;

import androidx.lifecycle.ViewModelKt;

import app.billing.QuerySkuDetails;
import app.ui.food.statistic.CoroutineUtils;

import alnotro.hai.babycare.billing.BillingViewModel;
import alnotro.hai.babycare.ui.main.account.AccountFragment;

import java.lang.ref.WeakReference;

public final class PurchaseDialogClickListener implements DialogInterface.OnClickListener {
    public final AccountFragment fragment;

    public PurchaseDialogClickListener(AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        BillingViewModel billingVM = fragment.getBillingViewModel();
        // Set before either branch; the WeakReference keeps the view model from holding the
        // activity alive.
        billingVM.activityReference = new WeakReference<>(fragment.requireActivity());
        // Query the SKU details when the billing client is ready, otherwise connect first
        if (billingVM.getBillingClient().isReady()) {
            CoroutineUtils.launch(ViewModelKt.getViewModelScope(billingVM), null, null, new QuerySkuDetails(billingVM, null), 3, null);
        } else {
            billingVM.getBillingClient().startConnection(billingVM);
        }
    }
}
