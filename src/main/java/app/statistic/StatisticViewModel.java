/*
 * Holds a statistic screen's date range as LiveData, read-only through dateRange. setDateRange
 * widens the given times to whole days, publishes the range and then lets the subclass react in
 * onDateRangeChanged.
 */
package app.statistic;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.format.DateUtils2;
import app.tracker.model.TimeRange;

public abstract class StatisticViewModel extends ViewModel {
    public final MutableLiveData<TimeRange> mutableDateRange;
    public final LiveData<TimeRange> dateRange;

    public StatisticViewModel() {
        // Today is included up to its end, so the first range covers seven calendar days.
        DateUtils2 dateUtils;
        // Starts with the range from six days ago until today.
        mutableDateRange = new MutableLiveData<>(new TimeRange(
                DateUtils2.startOfDay(System.currentTimeMillis() - 518400000L),
                DateUtils2.endOfDay(System.currentTimeMillis())));
        dateRange = mutableDateRange;
    }

    public final void setDateRange(long startTime, long endTime) {
        DateUtils2 dateUtils;
        mutableDateRange.setValue(new TimeRange(
                DateUtils2.startOfDay(startTime),
                DateUtils2.endOfDay(endTime)));
        // Called after setValue so the subclass reads the new range from dateRange.
        onDateRangeChanged();
    }

    public abstract void onDateRangeChanged();
}
