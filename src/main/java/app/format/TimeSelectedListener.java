/*
 * Click listener for a MaterialTimePicker's confirm button. It passes the picker's hour and minute
 * to a two-argument Kotlin callback.
 */
package app.format;

import android.view.View;

import kotlin.jvm.functions.Function2;

public final class TimeSelectedListener implements View.OnClickListener {
    public final Function2 onTimeSelected;
    public final com.google.android.material.timepicker.MaterialTimePicker picker;

    public TimeSelectedListener(Function2 onTimeSelected, com.google.android.material.timepicker.MaterialTimePicker picker) {
        this.onTimeSelected = onTimeSelected;
        this.picker = picker;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Function2 onTimeSelected = this.onTimeSelected;
        com.google.android.material.timepicker.MaterialTimePicker picker = this.picker;
        // hour % 24 keeps the hour in 0 to 23 even if the picker reports 24. The minute is passed
        // as read.
        onTimeSelected.invoke(Integer.valueOf(picker.getHour() % 24), Integer.valueOf(picker.getMinute()));
    }
}
