package app.ui.feeding.breast;

import g.c.b.a.f.d_2;
import g.d.b.f.a.a.w;

/**
 * Left-axis label formatter for the breast feeding chart.
 */
public final class ElapsedTimeFormatter extends d_2 {
    @Override
    public String b(float f) {
        // The fraction is dropped before scaling by 1000, so 90.7 becomes 90000.
        return w.h0(((long) f) * 1000, true);
    }
}
