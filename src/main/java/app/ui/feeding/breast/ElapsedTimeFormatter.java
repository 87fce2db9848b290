/*
 * A chart label formatter that treats each value as whole seconds and renders it through
 * AppUtils.formatDuration.
 */
package app.ui.feeding.breast;

import com.github.mikephil.charting.formatter.ValueFormatter;
import alnotro.hai.core.util.AppUtils;

public final class ElapsedTimeFormatter extends ValueFormatter {
    @Override
    public String getFormattedValue(float f) {
        // Fractions are dropped before scaling: 90.9 becomes 90 s and is passed on as 90,000 ms.
        return AppUtils.formatDuration(((long) f) * 1000, true);
    }
}
