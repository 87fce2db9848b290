package app.format;

import android.view.View;

import kotlin.jvm.functions.Function2;

public final class TimeSelectedListener implements View.OnClickListener {
    public final Function2 onTimeSelected;
    public final g.d.b.e.d0.d_2 picker;

    public TimeSelectedListener(Function2 onTimeSelected, g.d.b.e.d0.d_2 picker) {
        this.onTimeSelected = onTimeSelected;
        this.picker = picker;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Function2 onTimeSelected = this.onTimeSelected;
        g.d.b.e.d0.d_2 picker = this.picker;
        // The first value is reduced modulo 24, so 25 becomes 1. The second is passed unchanged.
        onTimeSelected.invoke(Integer.valueOf(picker.U.s % 24), Integer.valueOf(picker.U.t));
    }
}
