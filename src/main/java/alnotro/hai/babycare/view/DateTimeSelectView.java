package alnotro.hai.babycare.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.format.DateUtils2;
import app.format.PickerFactory;
import app.ui.picker.DatePickerCallback;
import app.ui.picker.TimePickerCallback;

import alnotro.hai.babycare.R;

import java.util.Calendar;

/**
 * A date field and a time field over one calendar (now by default). A tap on either opens the
 * matching picker of the fragment that holds the view; the picker callbacks change the calendar
 * and call onDateTimeChanged. Dates can be picked up to today.
 */
public final class DateTimeSelectView extends LinearLayout {
    public final Calendar calendar = Calendar.getInstance();
    private final TextView dateView;
    private final TextView timeView;

    public DateTimeSelectView(Context context) {
        this(context, null);
    }

    public DateTimeSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        dateView = addField(context);
        timeView = addField(context);
        dateView.setOnClickListener(view -> PickerFactory.createDatePicker(context.getString(R.string.choose_date),
                calendar.getTimeInMillis(), 0L, System.currentTimeMillis(), new DatePickerCallback(this))
                .show(FragmentManager.findFragment(this).getChildFragmentManager(), "MaterialDatePicker"));
        timeView.setOnClickListener(view -> PickerFactory.createTimePicker(context.getString(R.string.select_time),
                calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), new TimePickerCallback(this))
                .show(FragmentManager.findFragment(this).getChildFragmentManager(), "MaterialTimePicker"));
        refresh();
    }

    private TextView addField(Context context) {
        TextView field = new TextView(context);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        field.setPadding(padding, padding, padding, padding);
        addView(field, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return field;
    }

    /**
     * Shows the calendar's date and time; call it after setting the calendar from outside.
     */
    public void refresh() {
        long time = calendar.getTimeInMillis();
        dateView.setText(DateUtils2.INSTANCE.formatFullDate(time));
        timeView.setText(DateUtils2.INSTANCE.formatTime(time));
    }

    public void onDateTimeChanged() {
        refresh();
    }

    public long getSelectedTime() {
        return calendar.getTimeInMillis();
    }
}
