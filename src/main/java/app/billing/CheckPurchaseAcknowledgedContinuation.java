package app.billing;

import alnotro.hai.babycare.billing.LicenseViewModel;

@k.p.j.a.e_2(c = "alnotro.hai.babycare.billing.LicenseViewModel", f = "LicenseViewModel.kt", l = {52, 60, 63}, m = "checkHasPurchaseAcknowledged")
public final class CheckPurchaseAcknowledgedContinuation extends k.p.j.a.c_2 {
    public Object firstResult;
    public final LicenseViewModel model;
    public Object result;
    public int resumeState;

    public CheckPurchaseAcknowledgedContinuation(LicenseViewModel licenseViewModel, k.p.d_2<? super CheckPurchaseAcknowledgedContinuation> continuation) {
        super((k.p.d_2) continuation);
        this.model = licenseViewModel;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        // Sets the sign bit of resumeState and leaves its other bits as they were, then re-enters
        // with this same object.
        this.resumeState |= Integer.MIN_VALUE;
        return LicenseViewModel.checkHasPurchaseAcknowledged(this.model, this);
    }
}
