package app.babycare.ui.main.activity.listeners;

import androidx.lifecycle.Observer;

import app.databinding.FragmentBabyActivityBinding;
import app.format.DateUtils2;
import alnotro.hai.babycare.ui.main.activity.BabyActivityFragment;

// Writes an observed start time into the start date and time fields.
public final class TimeFieldsObserverStart implements Observer {
    // The fragment whose fields are updated.
    public final BabyActivityFragment fragment;

    public TimeFieldsObserverStart(BabyActivityFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Both fields are filled from the one value, so the shown date and time always agree.
     */
    @Override
    public final void onChanged(Object o) {
        // The observed value must be a Long; any other type throws ClassCastException at this
        // cast.
        Long time = (Long) o;
        androidx.viewbinding.ViewBinding baseBinding = fragment.binding;
        ((FragmentBabyActivityBinding) baseBinding).editStartDate.setText(DateUtils2.INSTANCE.formatFullDate(time));
        ((FragmentBabyActivityBinding)fragment.binding).editStartTime.setText(
                DateUtils2.INSTANCE.formatTime(time));
    }
}
