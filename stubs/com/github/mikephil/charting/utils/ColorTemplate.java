// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served here):
// ready-made colour lists for data sets.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public final class ColorTemplate {

    /** A few strong, distinct colours. */
    public static final int[] MATERIAL_COLORS = {
            Color.rgb(33, 150, 243), Color.rgb(76, 175, 80), Color.rgb(255, 152, 0), Color.rgb(233, 30, 99)
    };

    private ColorTemplate() {
    }
}
