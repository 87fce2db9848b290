/*
 * Holds the Play Billing connection for the app: a lazily built BillingClient wired to a purchase
 * listener, a shared flow of Unit events, and the stored premium flag. When setup succeeds it
 * starts a product-details query in the view model's scope. Clearing the view model ends the
 * client's connection. The client is built with the Application context, not an Activity.
 */
package alnotro.hai.babycare.billing;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.billing.BillingPurchaseListener;
import app.billing.QuerySkuDetails;
import app.storage.PreferencesStore;
import app.ui.food.statistic.CoroutineUtils;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;

import alnotro.hai.core.util.AppUtils;

import java.lang.ref.WeakReference;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class BillingViewModel extends ViewModel implements BillingClientStateListener {

    public final Application                                 application;
    public final PreferencesStore                            localDataSource;
    /**
     * Zero replay and zero extra buffer: emit suspends until every current collector takes the
     * value, and a value emitted while nobody collects is dropped, so collectors must subscribe
     * before events matter.
     */
    public final MutableSharedFlow<Unit>                     eventChannel = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    /**
     * Read-only view for observers, which gives them no emit access through it.
     */
    public final SharedFlow<Unit>                            eventFlow = FlowKt.asSharedFlow(eventChannel);
    /**
     * Held weakly so that keeping this view model alive does not keep a finished Activity alive.
     */
    public       WeakReference<Activity>                     activityReference;
    /**
     * Built during field initialization with this, so the listener already exists when the lazy
     * client below first reads it.
     */
    public final PurchasesUpdatedListener                    purchasesListener = new BillingPurchaseListener(this);
    public final Lazy                                        billingClientLazy;

    public BillingViewModel(Application application, PreferencesStore localDataSource) {
        super();
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(localDataSource, "localDataSource");
        this.application = application;
        this.localDataSource = localDataSource;
        // The billing client is only built on first use.
        billingClientLazy = CoroutineUtils.lazy(LazyThreadSafetyMode.NONE, () -> {
            Application context = this.application;
            PurchasesUpdatedListener listener = purchasesListener;
            return BillingClient.newBuilder(context).enablePendingPurchases().setListener(listener).build();
        });
    }

    @Override
    public void onBillingSetupFinished(final BillingResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        // Product details are queried only when AppUtils.isOk accepts the result. Other results are
        // dropped with no retry.
        if (AppUtils.isOk(result)) {
            // Launched in viewModelScope, so the query is cancelled when the view model is
            // cleared.
            CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), null, null, new QuerySkuDetails(this, null), 3, null);
        }
    }

    @Override
    public void onBillingServiceDisconnected() {

    }

    @Override
    public void onCleared() {
        // Going through getBillingClient builds the client if it was never used, so endConnection
        // always has an instance to act on.
        getBillingClient().endConnection();
    }

    public final BillingClient getBillingClient() {
        return (BillingClient) billingClientLazy.getValue();
    }

    /**
     * The stored flag, which only an acknowledged purchase sets.
     */
    public final boolean isPremium() {
        return localDataSource.isPremium();
    }

}
