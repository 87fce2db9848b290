/*
 * Stateless one-argument function that returns a Growth's weight; WeightSeriesMapper passes its
 * shared INSTANCE to toEntries2.
 */
package app.ui.growth.chart;

import alnotro.hai.babycare.domain.model.Growth;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class GrowthWeightSelector extends Lambda implements Function1 {
    public static final GrowthWeightSelector INSTANCE = new GrowthWeightSelector();

    public GrowthWeightSelector() {
        // Arity 1, matching Function1.
        super(1);
    }


    @Override 
    public Object invoke(Object obj) {
        Growth growth = (Growth) obj;
        // Throws if the item is null.
        Intrinsics.checkNotNullParameter(growth, "item");
        return growth.weight;
    }
}
