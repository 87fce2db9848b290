/*
 * LiveData-style mapping that passes a list to the view model's toEntries2 together with
 * GrowthHeightSelector, so the height of each item is used, and returns whatever toEntries2
 * produces.
 */
package app.ui.growth.chart;

import alnotro.hai.babycare.ui.growth.chart.GrowthChartViewModel;

import androidx.arch.core.util.Function;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class HeightSeriesMapper implements
        Function {

    public final GrowthChartViewModel viewModel;

    public HeightSeriesMapper
    (GrowthChartViewModel viewModel) {
        this.viewModel = viewModel;
    }


    @Override
    public final Object apply(Object obj) {
        GrowthChartViewModel this$0 =
                this.viewModel;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Throws if the incoming list is null.
        Intrinsics.checkNotNullExpressionValue(list, "it");
        return this$0.toEntries2(list,
                GrowthHeightSelector.INSTANCE);
    }
}
