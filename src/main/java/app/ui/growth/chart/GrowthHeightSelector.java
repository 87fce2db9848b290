/*
 * Stateless one-argument function that returns a Growth's height; HeightSeriesMapper passes its
 * shared INSTANCE to toEntries2.
 */
package app.ui.growth.chart;

import alnotro.hai.babycare.domain.model.Growth;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class GrowthHeightSelector extends Lambda implements Function1 {
    public static final GrowthHeightSelector INSTANCE = new GrowthHeightSelector();

    public GrowthHeightSelector() {
        // Arity 1, matching Function1.
        super(1);
    }


    @Override 
    public Object invoke(Object obj) {
        Growth growth = (Growth) obj;
        // Throws if the item is null.
        Intrinsics.checkNotNullParameter(growth, "item");
        return growth.height;
    }
}
