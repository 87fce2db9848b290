/*
 * Time picker callback: it sets the hour and minute on the view's calendar, leaving the date
 * untouched, then notifies the view of the change.
 */
package app.ui.picker;

import alnotro.hai.babycare.view.DateTimeSelectView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Sets the hour and minute of the view's calendar.
 */
public final class TimePickerCallback extends Lambda implements Function2 {
    public final DateTimeSelectView view;
    
    @Override
    public Object invoke(Object hourOfDay, Object minute) {
        int hour = ((Number) hourOfDay).intValue();
        int minuteValue = ((Number) minute).intValue();
        DateTimeSelectView view = this.view;
        // 11 is Calendar.HOUR_OF_DAY (0 to 23) and 12 is MINUTE; seconds are not reset, so picking
        // 9:05 when the calendar reads 14:30:40 gives 9:05:40.
        view.calendar.set(11, hour);
        view.calendar.set(12, minuteValue);
        view.onDateTimeChanged();
        return Unit.INSTANCE;
    }
    
    public TimePickerCallback(DateTimeSelectView view) {
        super(2);
        this.view = view;
    }
}
