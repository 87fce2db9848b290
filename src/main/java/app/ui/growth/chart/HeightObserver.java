package app.ui.growth.chart;

import e.p.a0;

import java.util.List;

/**
 * Adds each emitted list as a new data set labelled "DataSet height".
 */
public final class HeightObserver implements
        a0 {

    public final GrowthLineChartFragment outerFragment;

    public HeightObserver
    (GrowthLineChartFragment fragment) {
        this.outerFragment = fragment;
    }


    @Override
    public final void a(Object o) {
        int index = GrowthLineChartFragment.DEFAULT_INDEX;
        k.r.b.i_2.e(outerFragment, "this$0");
        outerFragment.addEntry(new g.c.b.a.e.j_2(
                ((List) o), "DataSet height"));
    }
}
