/*
 * Holds one of two per-row actions for the teeth list, chosen by mode and called with the Teeth
 * entry of the row. Mode 0 asks for confirmation in a dialog, and only its OK button runs
 * TeethDeleteAction. Mode 1 opens a date picker that starts at the entry's time and is bounded by
 * the child's birth date and today, and TeethDateAction handles the picked date. Both branches
 * cast owner to TeethFragment and return Unit.
 */
package alnotro.hai.babycare.ui.main.teeth;

import android.app.Dialog;
import android.content.Context;


import app.tracker.model.Teeth;
import app.format.DateUtils2;
import app.format.DeleteClickListener;
import app.format.NoOpClickListener;
import app.format.PickerFactory;
import app.teeth.TeethDeleteAction;
import app.teeth.TeethDateAction;
import app.teeth.TeethFragmentArgs;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import alnotro.hai.babycare.R;

import java.util.Calendar;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class TeethRowCallback extends Lambda implements Function1 {
    /**
     * Only 0 and 1 are handled in invoke.
     */
    public final int mode;
    /**
     * Stored untyped, but every handled mode casts it to TeethFragment, so any other owner throws
     * ClassCastException when the callback runs.
     */
    public final Object owner;

    public TeethRowCallback(int mode, Object owner) {
        super(1);
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object input) {
        Object result;
        Teeth teeth;
        switch (this.mode) {
            case 0: {
                // Asks for confirmation before deleting the tooth entry
                teeth = (Teeth) input;
                // A null entry fails here, before any dialog is built.
                Intrinsics.checkNotNullParameter(teeth, "teeth");
                Context context = ((TeethFragment) owner).requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                // Created now but run only if the user presses OK; Cancel uses a listener that
                // does nothing, so the dialog just closes.
                TeethDeleteAction onDelete = new TeethDeleteAction((TeethFragment) owner, teeth);
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(onDelete, "onDelete");
                MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(context);
                dialogBuilder.setTitle(R.string.deleted);
                String message = context.getString(R.string.do_you_want_delete);
                dialogBuilder.setMessage(message);
                dialogBuilder.setPositiveButton(context.getString(R.string.ok), new DeleteClickListener(onDelete));
                dialogBuilder.setNegativeButton(context.getString(R.string.cancel), NoOpClickListener.INSTANCE);
                Dialog dialog = dialogBuilder.create();
                Intrinsics.checkNotNullExpressionValue(dialog,
                        "MaterialAlertDialogBuilder(context)\n            .setTitle(R.string.deleted)\n            .setMessage(context.getString(R.string.do_you_want_delete))\n            .setPositiveButton(context.getString(R.string.ok)) { _, _ ->\n                onDelete()\n            }\n            .setNegativeButton(context.getString(R.string.cancel)) { _, _ -> }\n            .create()");
                dialog.show();
                result = Unit.INSTANCE;
                break;
            }
            case 1: {
                // Lets the user pick when the tooth came out, between the birthday and today
                teeth = (Teeth) input;
                Intrinsics.checkNotNullParameter(teeth, "teeth");
                TeethFragment fragment = (TeethFragment) owner;
                int defaultIndex = TeethFragment.DEFAULT_INDEX;
                String title = fragment.getString(R.string.when_teeth_come_out);
                Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.when_teeth_come_out)");
                // The picker's initial selection is the time currently stored on the entry.
                long time = teeth.time;
                DateUtils2 dateUtils2 = DateUtils2.INSTANCE;
                long birthday = ((TeethFragmentArgs) fragment.babyModel.getValue()).currentChild.dateOfBirth;
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(birthday);
                // Setting the time zone keeps the instant already stored, so the lower bound below
                // stays the birth timestamp in milliseconds.
                calendar.setTimeZone(TimeZone.getTimeZone("UTC"));
                // The selectable range runs from the birth timestamp up to the start of today in
                // UTC from todayInUtcMilliseconds. The picker is shown on the child fragment
                // manager under the tag "MaterialDatePicker".
                PickerFactory.createDatePicker(title, time, calendar.getTimeInMillis(), MaterialDatePicker.todayInUtcMilliseconds(),
                        new TeethDateAction(fragment, teeth)).show(fragment.getChildFragmentManager(), "MaterialDatePicker");
                result = Unit.INSTANCE;
                break;
            }
            default:
                throw null;
        }

        return result;
    }
}
