// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served here):
// unit conversion helpers.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;

public final class Utils {

    private Utils() {
    }

    /** Density-independent pixels to pixels, with the display density of the system. */
    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
