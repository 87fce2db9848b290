package app.billing;

import g.a.a.a.k_2;
import g.a.a.a.q;

import java.util.List;

import k.r.b.i_2;

/**
 * Shared stateless listener that ignores every purchase result.
 */
public final class NoOpPurchaseListener implements q {
    public static final NoOpPurchaseListener INSTANCE = new NoOpPurchaseListener();

    @Override
    public final void a(k_2 billingResult, List list) {
        // The null check on the argument is the only work done.
        i_2.e(billingResult, "$noName_0");
    }
}
