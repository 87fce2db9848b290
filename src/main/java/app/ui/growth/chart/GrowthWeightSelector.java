package app.ui.growth.chart;

import alnotro.hai.babycare.domain.model.Growth;

/**
 * A single shared instance that returns the weight of the Growth item passed in.
 */
public final class GrowthWeightSelector extends k.r.b.j_2 implements k.r.a.l_2 {
    public static final GrowthWeightSelector INSTANCE = new GrowthWeightSelector();

    public GrowthWeightSelector() {
        super(1);
    }


    @Override 
    public Object a(Object obj) {
        Growth growth = (Growth) obj;
        k.r.b.i_2.e(growth, "item");
        return growth.weight;
    }
}
