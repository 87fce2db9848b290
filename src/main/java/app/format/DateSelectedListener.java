/*
 * Turns a MaterialDatePicker confirm click into a call to a Kotlin callback, passing the chosen
 * day as a Long of epoch milliseconds.
 */
package app.format;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import kotlin.jvm.functions.Function1;

public final class DateSelectedListener implements MaterialPickerOnPositiveButtonClickListener {
    public final Function1 onDateSelected;

    public DateSelectedListener(Function1 onDateSelected) {
        this.onDateSelected = onDateSelected;
    }

    @Override
    public final void onPositiveButtonClick(Object obj) {
        Function1 onDateSelected = this.onDateSelected;
        // Assumes a single-date picker whose selection is a Long. A null selection throws at
        // longValue.
        Long time = (Long) obj;
        onDateSelected.invoke(Long.valueOf(time.longValue()));
    }
}
