/*
 * Two chart type names: weight first, then length.
 */
package app.ui.growth.chart;

public final class ChartTypeNames {
    public static final String[] names = {"weight", "length"};

}
