/*
 * Keeps one editable timestamp, in milliseconds, in a SavedStateHandle so it survives recreation
 * of the view model, and exposes it as timeLiveData. updateDate replaces only the calendar date
 * and keeps the time of day. updateTimeOfDay replaces only the hour and minute and keeps the date.
 * Both write through setTimeMillis, so every change to the handle also reaches observers of
 * timeLiveData.
 */
package alnotro.hai.babycare.ui.main.home.feeding.base;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import androidx.lifecycle.SavedStateHandle;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public class BaseFeedingViewModel extends ViewModel {

    public final SavedStateHandle savedStateHandle;
    public final LiveData<Long> timeLiveData;

    static final String KEY_TIME = "a";

    public BaseFeedingViewModel(SavedStateHandle savedStateHandle) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.savedStateHandle = savedStateHandle;
        MutableLiveData<Long> timeLiveData = savedStateHandle.getLiveData(KEY_TIME);
        Intrinsics.checkNotNullExpressionValue(timeLiveData, "savedStateHandle.getLiveData(KEY_TIME)");
        this.timeLiveData = timeLiveData;
        // The timestamp is set to now only when nothing is saved, so a value restored after
        // recreation is kept.
        if (!savedStateHandle.contains(KEY_TIME)) {
            savedStateHandle.set(KEY_TIME, System.currentTimeMillis());
        }
    }

    public final Calendar getSavedCalendar() {
        Calendar calendar = Calendar.getInstance();
        Object savedTime = savedStateHandle.get(KEY_TIME);
        // Throws if the key holds null; the constructor fills the key, so this only happens if
        // null is stored later.
        Intrinsics.checkNotNull(savedTime);
        calendar.setTimeInMillis(((Number) savedTime).longValue());
        return calendar;
    }

    public final void updateDate(long dateMillis) {
        // Year, month and day come from dateMillis, while hour, minute, second and millisecond
        // stay as saved; a saved 14:30 stays 14:30 on the new day. Both calendars use the default
        // time zone.
        final Calendar savedCalendar = getSavedCalendar();
        Calendar newCalendar = Calendar.getInstance();
        newCalendar.setTimeInMillis(dateMillis);
        savedCalendar.set(Calendar.YEAR, newCalendar.get(Calendar.YEAR));
        savedCalendar.set(Calendar.MONTH, newCalendar.get(Calendar.MONTH));
        savedCalendar.set(Calendar.DAY_OF_MONTH, newCalendar.get(Calendar.DAY_OF_MONTH));
        setTimeMillis(savedCalendar.getTimeInMillis());
    }

    public final void updateTimeOfDay(int hourOfDay, int minute) {
        Calendar savedCalendar = getSavedCalendar();
        // Seconds and milliseconds keep their saved values: a saved 09:15:42 with
        // updateTimeOfDay(18, 5) becomes 18:05:42 on the same day.
        savedCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        savedCalendar.set(Calendar.MINUTE, minute);
        setTimeMillis(savedCalendar.getTimeInMillis());
    }

    public final void setTimeMillis(long timeMillis) {
        savedStateHandle.set(KEY_TIME, timeMillis);
    }

}
