/*
 * A Kotlin function that takes a picked date in epoch milliseconds, stores it as the child's birth
 * date in the held fragment and returns Unit.
 */
package app.ui.childinfo;

import android.text.format.DateUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DateSelectedHandler extends Lambda<Unit> implements Function1<Long, Unit> {
    public final ChildInfoFragment fragment;

    @Override
    public Unit invoke(Long p1) {
        // The boxed Long is unwrapped here, so a null argument would throw.
        long date = ((Number) p1).longValue();
        ChildInfoFragment fragment = this.fragment;
        // a date picked as today takes the current time
        fragment.setDateOfBirth(DateUtils.isToday(date) ? System.currentTimeMillis() : date);
        return Unit.INSTANCE;
    }

    public DateSelectedHandler(ChildInfoFragment childInfoFragment) {
        super(1);
        this.fragment = childInfoFragment;
    }
}
