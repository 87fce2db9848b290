// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served here):
// the description text of a chart.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
