/*
 * Builds Material date and time picker dialogs and hooks each one's confirm button to a Kotlin
 * callback. The date picker gets a starting selection, a from/to window and validators. The time
 * picker is set to a 24-hour clock with a given hour and minute. Each dialog is returned unshown
 * as a DialogFragment.
 */
package app.format;

import android.os.Bundle;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.CompositeDateValidator;
import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.android.material.timepicker.TimeFormat;

import androidx.fragment.app.DialogFragment;

import java.util.TimeZone;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PickerFactory {

    public static final DialogFragment createDatePicker(String title, long selectedTime, long from, long to, Function1<? super Long, Unit> onSelected) {
        TimeZone timeZone = TimeZone.getDefault();
        MaterialDatePicker.Builder<Long> builder = MaterialDatePicker.Builder.datePicker();
        // The date picker works in UTC day millis, so the local zone offset is added to keep the
        // same calendar day. At UTC+2, 01:00 local is 23:00 UTC on the day before, and adding 2
        // hours brings it back to that local day. A value of zero or less opens on today.
        long selection = selectedTime > 0 ? selectedTime + timeZone.getOffset(selectedTime) : MaterialDatePicker.todayInUtcMilliseconds();
        builder.setSelection(Long.valueOf(selection));
        builder.setTitleText(title);
        CalendarConstraints.Builder constraintsBuilder = new CalendarConstraints.Builder();
        // from and to are used as given, with no offset applied.
        constraintsBuilder.setEnd(to);
        constraintsBuilder.setOpenAt(selection);
        constraintsBuilder.setStart(from);
        // A day can be picked only if both validators accept it, the forward one anchored at from
        // and the backward one at to.
        CalendarConstraints.DateValidator compositeDateValidator = CompositeDateValidator.allOf(kotlin.collections.CollectionsKt.listOf(new CalendarConstraints.DateValidator[]{DateValidatorPointForward.from(from), DateValidatorPointBackward.before(to)}));
        constraintsBuilder.setValidator(compositeDateValidator);
        builder.setCalendarConstraints(constraintsBuilder.build());
        MaterialDatePicker<Long> picker = builder.build();
        // The callback gets the picker's UTC day millis, not the shifted local instant.
        picker.addOnPositiveButtonClickListener(new DateSelectedListener(onSelected));
        return picker;
    }

    public static final DialogFragment createTimePicker(String title, int hour, int minute, Function2<? super Integer, ? super Integer, Unit> onSelected) {
        // 24-hour clock model holding the given hour and minute
        // The minute is reduced modulo 60, so 75 becomes 15. The hour is passed as is.
        MaterialTimePicker picker = new MaterialTimePicker.Builder().setTimeFormat(TimeFormat.CLOCK_24H)
                .setHour(hour).setMinute(minute).setTitleText(title).build();
        // The listener keeps the picker so it can read the chosen hour and minute at confirm time.
        picker.addOnPositiveButtonClickListener(new TimeSelectedListener(onSelected, picker));
        return picker;
    }
}
