package app.format;

import androidx.core.util.Pair;

import g.d.b.e.n.p_2;

import java.util.Objects;

import kotlin.jvm.functions.Function2;

public final class RangeSelectedListener implements p_2 {
    public final Function2 onRangeSelected;

    public RangeSelectedListener(Function2 onRangeSelected) {
        this.onRangeSelected = onRangeSelected;
    }

    @Override // g.d.b.e.n.p_2
    public final void a(Object obj) {
        Function2 onRangeSelected = this.onRangeSelected;
        Pair range = (Pair) obj;
        Object start = range.first;
        // Both ends must be set; a half-filled range throws NullPointerException and the callback
        // never runs.
        Objects.requireNonNull(start);
        Object end = range.second;
        Objects.requireNonNull(end);
        onRangeSelected.invoke(start, end);
    }
}
