// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served here):
// one bar at x made of stacked values; its y is their sum (0 when there are none).
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {

    public BarEntry(float x, float[] yVals) {
        super(x, sum(yVals));
    }

    private static float sum(float[] values) {
        float total = 0f;
        if (values != null) {
            for (float value : values) {
                total += value;
            }
        }
        return total;
    }
}
