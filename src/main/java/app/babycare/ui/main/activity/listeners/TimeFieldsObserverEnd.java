/*
 * Observer that formats a time value with DateUtils2. The full date goes to the end-date field and
 * the clock time to the end-time field.
 */
package app.babycare.ui.main.activity.listeners;

import androidx.lifecycle.Observer;

import app.databinding.FragmentBabyActivityBinding;
import app.format.DateUtils2;
import alnotro.hai.babycare.ui.main.activity.BabyActivityFragment;

// Writes an observed end time into the end date and time fields.
public final class TimeFieldsObserverEnd implements Observer {
    // The fragment whose fields are updated.
    public final BabyActivityFragment fragment;

    public TimeFieldsObserverEnd(BabyActivityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        // Expects a Long; any other value type throws ClassCastException here.
        Long time = (Long) o;
        androidx.viewbinding.ViewBinding baseBinding = fragment.binding;
        ((FragmentBabyActivityBinding) baseBinding).editEndDate.setText(
                DateUtils2.INSTANCE.formatFullDate(time));
        ((FragmentBabyActivityBinding)fragment.binding).editEndTime.setText(
                DateUtils2.INSTANCE.formatTime(time));
    }
}
