/*
 * Continuation object that holds the suspended state of
 * LicenseViewModel.checkHasPurchaseAcknowledged. When it is resumed, invokeSuspend stores the
 * delivered value in result and calls that function again with this object, so the function can
 * carry on from the state held here.
 */
package app.billing;

import alnotro.hai.babycare.billing.LicenseViewModel;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "alnotro.hai.babycare.billing.LicenseViewModel", f = "LicenseViewModel.kt", l = {52, 60, 63}, m = "checkHasPurchaseAcknowledged")
public final class CheckPurchaseAcknowledgedContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object firstResult;
    public final LicenseViewModel model;
    public Object result;
    public int resumeState;

    public CheckPurchaseAcknowledgedContinuation(LicenseViewModel licenseViewModel, kotlin.coroutines.Continuation<? super CheckPurchaseAcknowledgedContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.model = licenseViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and keeps the low bits, so 2 becomes
        // 0x80000002.
        this.resumeState |= Integer.MIN_VALUE;
        return LicenseViewModel.checkHasPurchaseAcknowledged(this.model, this);
    }
}
