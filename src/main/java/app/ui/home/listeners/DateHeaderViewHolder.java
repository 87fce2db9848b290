/*
 * Timeline header row: bind writes the full formatted date of the event's time into the binding's
 * secondText and leaves every other view as it was.
 */
package app.ui.home.listeners;

import app.databinding.TextPairBinding;
import app.format.DateUtils2;
import app.tracker.event.TrackerEvent;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DateHeaderViewHolder extends BaseViewHolder {

    @NotNull
    public final TextPairBinding binding;

    public DateHeaderViewHolder(@NotNull TextPairBinding binding) {
        super(binding);
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    @Override
    public void bind(@NotNull TrackerEvent item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Only the time is read from item, so any TrackerEvent can be bound here, including a
        // DateSectionModel.
        this.binding.secondText.setText(DateUtils2.INSTANCE.formatFullDate(item.getTime()));
    }
}
