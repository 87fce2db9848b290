/*
 * Date picker callback: it takes epoch milliseconds, copies only the year, month and day into the
 * view's calendar, so the time of day already chosen is kept, then notifies the view of the
 * change.
 */
package app.ui.picker;

import alnotro.hai.babycare.view.DateTimeSelectView;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Sets the year, month and day of the view's calendar from a time in milliseconds.
 */
public final class DatePickerCallback extends Lambda implements Function1 {
    public final DateTimeSelectView view;
    
    @Override
    public Object invoke(Object timeInMillis) {
        long longValue = ((Number) timeInMillis).longValue();
        DateTimeSelectView view = this.view;
        final Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(longValue);
        // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH; picking 3 May while the
        // calendar reads 14:30 gives 3 May at 14:30.
        view.calendar.set(1, instance.get(1));
        view.calendar.set(2, instance.get(2));
        view.calendar.set(5, instance.get(5));
        view.onDateTimeChanged();
        return Unit.INSTANCE;
    }
    
    public DatePickerCallback(DateTimeSelectView view) {
        super(1);
        this.view = view;
    }
}
