/*
 * Singleton one-argument function that turns an InjectionTime into the text time-isInjected, for
 * example time 5 not injected gives 5-false. This is the per-entry form that InjectionTimeParser
 * splits apart.
 */
package app.data.entity;

import alnotro.hai.babycare.domain.model.injection.InjectionTime;
import kotlin.jvm.internal.Intrinsics;

public final class InjectionTimeLabel extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public static final InjectionTimeLabel INSTANCE = new InjectionTimeLabel();

    @Override
    public Object invoke(Object obj) {
        InjectionTime it = (InjectionTime) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.time + "-" + it.isInjected;
    }

    public InjectionTimeLabel() {
        super(1);
    }

}
