/*
 * Binds a Medicine record into a summary row: name in valueText, amount plus unit label in
 * titleText, the note in dateText, and the time of day in subtitleText. The constructor registers
 * a MedicineClickListener built from this holder on rootView, and each bind tags rootView with the
 * event.
 */
package app.ui.home.listeners;

import android.view.View;
import android.widget.TextView;

import app.databinding.ItemSummaryBinding;
import app.format.DateUtils2;
import app.format.FormatUtils;
import app.tracker.event.TrackerEvent;
import app.ui.food.statistic.CoroutineUtils;

import alnotro.hai.babycare.domain.model.health.Medicine;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class MedicineViewHolder extends BaseViewHolder {

    @NotNull
    public final ItemSummaryBinding binding;

    @NotNull
    public final RecordClickListener listener;


    public MedicineViewHolder(@NotNull ItemSummaryBinding itemSummaryBinding, @NotNull RecordClickListener listener) {
        super(itemSummaryBinding);
        Intrinsics.checkNotNullParameter(itemSummaryBinding, "binding");
        Intrinsics.checkNotNullParameter(listener, "listener");

        this.binding = itemSummaryBinding;
        this.listener = listener;
        this.binding.rootView.setOnClickListener(new MedicineClickListener(this));
    }

    @Override
    public void bind(@NotNull TrackerEvent trackerEvent) {
        Intrinsics.checkNotNullParameter(trackerEvent, "item");

        Medicine medicine = (Medicine) trackerEvent;
        this.binding.rootView.setTag(trackerEvent);

        this.binding.valueText.setText(medicine.getName());

        TextView titleText = this.binding.titleText;
        StringBuilder stringBuilder = new StringBuilder();
        FormatUtils instance = FormatUtils.INSTANCE;

        // The unit supplies its own string resource id, so every unit gets a label without a
        // branch here; example: amount 5 renders as the usFormat value of 5, a space, then that
        // unit's label.
        stringBuilder.append(FormatUtils.usFormat.format(Integer.valueOf(medicine.getAmount()))).append(" ").append(CoroutineUtils.getString(this, medicine.getUnit().getStringResId()));
        titleText.setText(stringBuilder.toString());

        TextView dateText = this.binding.dateText;
        // dateText holds the note, not a date; an empty note hides it with GONE.
        boolean visible = medicine.getNote().length() > 0;
        dateText.setVisibility(visible ? View.VISIBLE : View.GONE);
        dateText.setText(medicine.getNote());

        this.binding.subtitleText.setText(DateUtils2.INSTANCE.formatTime(trackerEvent.getTime()));
    }
}
