// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served here):
// a series of entries held by ChartData.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface IDataSet<T extends Entry> {
    int getEntryCount();
}
