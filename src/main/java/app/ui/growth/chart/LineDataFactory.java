package app.ui.growth.chart;

import com.github.mikephil.charting.data.Entry;

import app.chart.data.ChartTables;

import java.util.ArrayList;

public final class LineDataFactory {

    // Builds one data set per column of the table; the row index is the x value.
    public static final g.c.b.a.e.i_2 createLineData(float[][] table) {

        ArrayList<g.c.b.a.h.b.e_2> dataSets = new ArrayList<>();

        // The column count comes from row 0, so every row needs at least that many columns. An
        // empty table throws here.
        for (int column = 0; column < table[0].length; column++) {

            int seriesIndex = column;

            ArrayList<Entry> entries = new ArrayList<>();

            for (int row = 0; row < table.length; row++) {
                entries.add(new Entry(
                        row, table[row][column]));
            }
            g.c.b.a.e.j_2 dataSet = new g.c.b.a.e.j_2(entries,
                    k.r.b.i_2.i("DataSet ", column));
            dataSet.r0(1.5f);

            ChartTables chartTables = ChartTables.instance;
            // The palette needs an entry for every column index of the table.
            dataSet.m0(
                    ChartTables.palette[seriesIndex]);

            dataSet.H = false;

            dataSets.add(dataSet);
        }
        return new g.c.b.a.e.i_2(dataSets);
    }
}
