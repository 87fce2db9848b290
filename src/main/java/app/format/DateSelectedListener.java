package app.format;

import g.d.b.e.n.p_2;

import kotlin.jvm.functions.Function1;

public final class DateSelectedListener implements p_2 {
    public final Function1 onDateSelected;

    public DateSelectedListener(Function1 onDateSelected) {
        this.onDateSelected = onDateSelected;
    }

    @Override // g.d.b.e.n.p_2
    public final void a(Object obj) {
        Function1 onDateSelected = this.onDateSelected;
        // The selection must be a non-null Long; anything else throws before the callback runs.
        Long time = (Long) obj;
        onDateSelected.invoke(Long.valueOf(time.longValue()));
    }
}
