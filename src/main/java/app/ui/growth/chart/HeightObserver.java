/*
 * Turns each emitted list into a series labelled "DataSet height" and gives it to
 * GrowthLineChartFragment.addEntry, which replaces any earlier series with that label.
 */
package app.ui.growth.chart;

import androidx.lifecycle.Observer;

import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class HeightObserver implements
        Observer {

    public final GrowthLineChartFragment outerFragment;

    public HeightObserver
    (GrowthLineChartFragment fragment) {
        this.outerFragment = fragment;
    }


    @Override
    public final void onChanged(Object o) {
        int index = GrowthLineChartFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(outerFragment, "this$0");
        // The label is the key addEntry uses to find and remove the previous height series; the
        // emitted value must be a List.
        outerFragment.addEntry(new LineDataSet(
                ((List) o), "DataSet height"));
    }
}
