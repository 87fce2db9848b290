// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served here):
// a chart view that holds its data and components; it draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;

public abstract class Chart<T extends ChartData<?>> extends View {

    protected T data;
    protected final Description description = new Description();
    protected final Legend legend = new Legend();
    protected final XAxis xAxis = new XAxis();
    protected String noDataText = "No chart data available.";
    protected int noDataTextColor;
    protected boolean touchEnabled = true;
    protected float maxHighlightDistance;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public T getData() {
        return data;
    }

    /** Null clears the chart, which then stands for its no-data text. */
    public void setData(T data) {
        // This stub only stores the data. The library also recalculates and redraws the chart when
        // data is set.
        this.data = data;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setNoDataTextColor(int color) {
        noDataTextColor = color;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setMaxHighlightDistance(float distanceDp) {
        // This stub keeps the value in dp. The library converts it to pixels.
        maxHighlightDistance = distanceDp;
    }
}
