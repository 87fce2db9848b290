/*
 * Turns a date range picker confirm click into a call to a two-argument Kotlin callback with the
 * range's start and end selections.
 */
package app.format;

import androidx.core.util.Pair;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import java.util.Objects;

import kotlin.jvm.functions.Function2;

public final class RangeSelectedListener implements MaterialPickerOnPositiveButtonClickListener {
    public final Function2 onRangeSelected;

    public RangeSelectedListener(Function2 onRangeSelected) {
        this.onRangeSelected = onRangeSelected;
    }

    @Override
    public final void onPositiveButtonClick(Object obj) {
        Function2 onRangeSelected = this.onRangeSelected;
        // Assumes a range picker whose selection is an androidx Pair.
        Pair range = (Pair) obj;
        Object start = range.first;
        // If either end is unset, this throws NullPointerException before the callback is invoked,
        // so the callback only ever gets both ends.
        Objects.requireNonNull(start);
        Object end = range.second;
        Objects.requireNonNull(end);
        onRangeSelected.invoke(start, end);
    }
}
