// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served here):
// turns a chart value (an axis label or a bar value) into the text shown for it.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {

    public abstract String getFormattedValue(float value);
}
