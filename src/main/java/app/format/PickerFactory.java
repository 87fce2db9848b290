package app.format;

import android.os.Bundle;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.CompositeDateValidator;
import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.android.material.datepicker.SingleDateSelector;
import com.google.android.material.timepicker.TimeModel;

import g.d.b.e.n.n_2;
import g.d.b.e.n.y;

import java.util.TimeZone;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PickerFactory {

    public static final e.m.c.k_2 createDatePicker(String title, long selectedTime, long from, long to, Function1<? super Long, Unit> onSelected) {
        TimeZone timeZone = TimeZone.getDefault();
        n_2.d_2 builder = new n_2.d_2(new SingleDateSelector());
        // The date picker counts days in UTC. Adding the local offset keeps the local date of
        // selectedTime. At UTC+7 this adds 25,200,000 ms. A zero or negative selectedTime means no
        // preset value.
        long selection = selectedTime > 0 ? selectedTime + timeZone.getOffset(selectedTime) : y.h().getTimeInMillis();
        builder.e = Long.valueOf(selection);
        builder.d = title;
        builder.c = 0;
        CalendarConstraints.b_2 constraintsBuilder = new CalendarConstraints.b_2();
        constraintsBuilder.d = to;
        constraintsBuilder.b(selection);
        constraintsBuilder.c = from;
        // A date is selectable only if it passes both bounds, from and to.
        CompositeDateValidator compositeDateValidator = new CompositeDateValidator(k.o.f_2.k(new CalendarConstraints.DateValidator[]{new DateValidatorPointForward(from), new DateValidatorPointBackward(to)}), CompositeDateValidator.q);
        constraintsBuilder.f = compositeDateValidator;
        builder.b = constraintsBuilder.a();
        n_2 picker = builder.a();
        // The listener unwraps the picked Long and forwards it to onSelected.
        picker.G.add(new DateSelectedListener(onSelected));
        return picker;
    }

    public static final e.m.c.k_2 createTimePicker(String title, int hour, int minute, Function2<? super Integer, ? super Integer, Unit> onSelected) {
        // 24-hour clock model holding the given hour and minute
        TimeModel defaultModel = new TimeModel();
        int defaultHour = defaultModel.s;
        int defaultMinute = defaultModel.t;
        TimeModel timeModel = new TimeModel(0, 0, 10, 1);
        timeModel.t = defaultMinute % 60;
        timeModel.v = defaultHour >= 12 ? 1 : 0;
        timeModel.s = defaultHour;
        // The given hour and minute overwrite the defaults set just above, so only the arguments
        // count.
        timeModel.v = hour < 12 ? 0 : 1;
        timeModel.s = hour;
        // The minute is reduced modulo 60, so 75 becomes 15. The hour is passed as is.
        timeModel.t = minute % 60;
        g.d.b.e.d0.d_2 picker = new g.d.b.e.d0.d_2();
        Bundle bundle = new Bundle();
        bundle.putParcelable("TIME_PICKER_TIME_MODEL", timeModel);
        bundle.putInt("TIME_PICKER_INPUT_MODE", 0);
        bundle.putInt("TIME_PICKER_TITLE_RES", 0);
        bundle.putInt("TIME_PICKER_OVERRIDE_THEME_RES_ID", 0);
        bundle.putString("TIME_PICKER_TITLE_TEXT", title.toString());
        picker.setArguments(bundle);
        // The listener keeps the picker so it can read the chosen time when clicked.
        picker.F.add(new TimeSelectedListener(onSelected, picker));
        return picker;
    }
}
