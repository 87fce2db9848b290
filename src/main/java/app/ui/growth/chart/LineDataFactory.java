/*
 * Turns a table of reference values into chart data: each column becomes one thin, circle-free
 * line, with the row index as x. For example, a 3-row, 2-column table gives "DataSet 0" and
 * "DataSet 1", each with points at x 0, 1 and 2.
 */
package app.ui.growth.chart;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import app.chart.data.ChartTables;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class LineDataFactory {

    // Builds one data set per column of the table; the row index is the x value.
    public static final LineData createLineData(float[][] table) {

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();

        // The column count comes from the first row, so an empty table throws, and every row needs
        // at least that many values.
        for (int column = 0; column < table[0].length; column++) {

            int seriesIndex = column;

            ArrayList<Entry> entries = new ArrayList<>();

            for (int row = 0; row < table.length; row++) {
                entries.add(new Entry(
                        row, table[row][column]));
            }
            LineDataSet dataSet = new LineDataSet(entries,
                    Intrinsics.stringPlus("DataSet ", column));
            dataSet.setLineWidth(1.5f);

            ChartTables chartTables = ChartTables.instance;
            // The palette is indexed by column, so it needs at least as many colors as the table
            // has columns.
            dataSet.setColor(
                    ChartTables.palette[seriesIndex]);

            dataSet.setDrawCircles(false);

            dataSets.add(dataSet);
        }
        return new LineData(dataSets);
    }
}
