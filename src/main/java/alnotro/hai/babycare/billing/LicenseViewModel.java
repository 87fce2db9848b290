package alnotro.hai.babycare.billing;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.billing.CheckPurchaseAcknowledgedContinuation;
import app.billing.NoOpPurchaseListener;
import app.storage.PreferencesStore;
import app.ui.food.statistic.CoroutineUtils;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Answers whether the app is premium. On creation it asks the store for the owned in-app
 * "pro_version"; only a purchased and acknowledged one sets the stored premium flag. The answer is
 * the stored flag, so with no store (billing unavailable) it is the flag as stored.
 */
public final class LicenseViewModel extends ViewModel implements BillingClientStateListener {

    public final Application application;
    public final PreferencesStore localDataSource;
    /**
     * Null until the store has answered.
     */
    public final MutableStateFlow<Boolean> premium = StateFlowKt.MutableStateFlow(null);
    /**
     * Completed with the result of the billing setup.
     */
    public final CompletableDeferred<BillingResult> setupResult = CompletableDeferredKt.CompletableDeferred((Job) null);
    /**
     * Only reads what the store owns; purchases made in the billing flow reach BillingViewModel.
     */
    public final BillingClient billingClient;

    public LicenseViewModel(Application application, PreferencesStore localDataSource) {
        this.application = application;
        this.localDataSource = localDataSource;
        this.billingClient = BillingClient.newBuilder(application).enablePendingPurchases()
                .setListener(NoOpPurchaseListener.INSTANCE).build();
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), null, null,
                (scope, continuation) -> checkHasPurchaseAcknowledged(this, continuation), 3, null);
    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
        setupResult.complete(result);
    }

    @Override
    public void onBillingServiceDisconnected() {
    }

    @Override
    public void onCleared() {
        billingClient.endConnection();
    }

    /**
     * The suspend check; CheckPurchaseAcknowledgedContinuation holds its state between the three
     * suspension points: the setup answer, the owned purchases, the answer posted to premium.
     */
    @SuppressWarnings("unchecked")
    public static Object checkHasPurchaseAcknowledged(LicenseViewModel model, Continuation<? super Unit> completion) {
        CheckPurchaseAcknowledgedContinuation continuation;
        if (completion instanceof CheckPurchaseAcknowledgedContinuation
                && (((CheckPurchaseAcknowledgedContinuation) completion).resumeState & Integer.MIN_VALUE) != 0) {
            continuation = (CheckPurchaseAcknowledgedContinuation) completion;
            continuation.resumeState -= Integer.MIN_VALUE;
        } else {
            continuation = new CheckPurchaseAcknowledgedContinuation(model, (Continuation) completion);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object result = continuation.result;
        switch (continuation.resumeState) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                // The store answers through onBillingSetupFinished.
                model.billingClient.startConnection(model);
                continuation.resumeState = 1;
                result = model.setupResult.await(continuation);
                if (result == suspended) {
                    return suspended;
                }
                // fall through
            case 1: {
                kotlin.ResultKt.throwOnFailure(result);
                BillingResult setup = (BillingResult) result;
                continuation.firstResult = setup;
                CompletableDeferred<List<Purchase>> owned = CompletableDeferredKt.CompletableDeferred((Job) null);
                if (setup.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    model.billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP, (queryResult, purchases) ->
                            owned.complete(queryResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                                    ? purchases : Collections.<Purchase>emptyList()));
                } else {
                    // No store: it reports no purchase.
                    owned.complete(Collections.emptyList());
                }
                continuation.resumeState = 2;
                result = owned.await(continuation);
                if (result == suspended) {
                    return suspended;
                }
            }
            // fall through
            case 2:
                kotlin.ResultKt.throwOnFailure(result);
                for (Purchase purchase : (List<Purchase>) result) {
                    if (purchase.getSkus().contains("pro_version")
                            && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED
                            && purchase.isAcknowledged()) {
                        model.localDataSource.getPreferences().edit().putBoolean("_8", true).apply();
                    }
                }
                continuation.resumeState = 3;
                result = model.premium.emit(model.localDataSource.isPremium(), continuation);
                if (result == suspended) {
                    return suspended;
                }
                // fall through
            case 3:
                kotlin.ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
