package app.ui.growth.chart;

import alnotro.hai.babycare.domain.model.Growth;

/**
 * A single shared instance that returns the height of the Growth item passed in.
 */
public final class GrowthHeightSelector extends k.r.b.j_2 implements k.r.a.l_2 {
    public static final GrowthHeightSelector INSTANCE = new GrowthHeightSelector();

    public GrowthHeightSelector() {
        super(1);
    }


    @Override 
    public Object a(Object obj) {
        Growth growth = (Growth) obj;
        k.r.b.i_2.e(growth, "item");
        return growth.height;
    }
}
