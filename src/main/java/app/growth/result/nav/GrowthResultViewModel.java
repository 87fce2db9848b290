/*
 * Turns a child's height or weight into a percentile label such as "37th". It finds the reference
 * row for the child's age in months and gender, with entries read as ascending and matched to
 * ChartTables.percentiles. A value below the first entry gives "0th", a value above the last gives
 * "100th", and an age outside the table gives "N/A". In between, the percentile is interpolated
 * linearly inside the band the value falls in.
 */
package app.growth.result.nav;

import app.chart.data.ChartTables;
import app.format.DateUtils2;

import androidx.lifecycle.ViewModel;

import app.ui.food.statistic.CoroutineUtils;

import alnotro.hai.babycare.domain.model.Child;
import alnotro.hai.babycare.domain.model.Growth;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;

public final class GrowthResultViewModel extends ViewModel {
  public final String getPercentileLabel(Child child, Growth growth, boolean useHeight) {
    int inRange;
    Intrinsics.checkNotNullParameter(child, "child");
    Intrinsics.checkNotNullParameter(growth, "growth");
    final DateUtils2 dateUtils = DateUtils2.INSTANCE;
    final long dateOfBirth = child.dateOfBirth;
    final long time = growth.time;
    // The age in months from birth to the measurement time is used directly as the row index into
    // the chosen table.
    final int month = dateUtils.monthsBetween(dateOfBirth, time);
    float[][] table;
    // Height uses the large-value tables and weight the small-value tables. Gender 0 picks the
    // first table of each pair, and any other gender picks the alternate.
    if (useHeight) {
      final ChartTables tables = ChartTables.instance;
      if (child.gender == 0) {
        table = ChartTables.largeValues;
      } else {
        table = ChartTables.largeValuesAlt;
      }
    } else {
      final ChartTables tables = ChartTables.instance;
      if (child.gender == 0) {
        table = ChartTables.smallValues;
      } else {
        table = ChartTables.smallValuesAlt;
      }
    }
    // Rejects ages that have no row, such as a negative month or one past the last row, before any
    // indexing.
    if (month >= 0 && month <= table.length - 1) {
      inRange = 1;
    } else {
      inRange = 0;
    }
    if (inRange == 0) {
      return "N/A";
    }
    float value;
    if (useHeight) {
      value = growth.height;
    } else {
      value = growth.weight;
    }
    // row[0] is read before the empty-row check, so an empty row raises
    // ArrayIndexOutOfBoundsException here rather than the NoSuchElementException below.
    final float[] row = table[month];
    final float lowest = row[0];
    if (value < lowest) {
      return "0th";
    }
    if (row.length == 0) {
      throw new NoSuchElementException("Array is empty.");
    }
    if (value > row[row.length - 1]) {
      return "100th";
    }
    float[] lastIndex = table[month];
    Intrinsics.checkNotNullParameter(lastIndex, "$this$lastIndex");
    // Walk down the row and interpolate within the first band the value lies at or above.
    Iterator iterator = CoroutineUtils.downTo(lastIndex.length - 1 - 1, 0).iterator();
    while (iterator.hasNext()) {
      final int index = ((IntIterator)iterator).nextInt();
      if (value >= table[month][index]) {
        final ChartTables tables = ChartTables.instance;
        final int[] percentiles = ChartTables.percentiles;
        // Width, in percentile points, of the band between the entry at index and the next entry.
        final int percentileSpan = percentiles[index + 1] - percentiles[index];
        lastIndex = table[month];
        final int nextIndex = index + 1;
        final float span = (float)percentileSpan;
        final float[] current = table[month];
        final float valueSpan = lastIndex[nextIndex] - current[index];
        // Example: percentiles 25 and 50 at index and index+1, row values 10.0 and 12.0, and a
        // value of 11.0 give 25 + (int)(1.0 / 2.0 * 25) = 25 + 12, so "37th"; the int cast
        // truncates.
        return ChartTables.percentiles[index] + (int)((value - current[index]) / valueSpan * span) + "th";
      }
    }
    // Reached when the row has a single entry: the loop then has no indices, and the value must
    // equal that entry.
    return "100th";
  }
}
