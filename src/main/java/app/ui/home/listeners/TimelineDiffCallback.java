/*
 * Stateless DiffUtil item callback for timeline events, shared through INSTANCE, which the static
 * initializer creates once.
 */
package app.ui.home.listeners;

import androidx.recyclerview.widget.DiffUtil;

import app.tracker.event.TrackerEvent;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class TimelineDiffCallback extends DiffUtil.ItemCallback<TrackerEvent> {

    public static final TimelineDiffCallback INSTANCE;

    @Override
    public boolean areItemsTheSame(@NotNull TrackerEvent oldItem, @NotNull TrackerEvent newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Identity is the id alone, so a date section and a record that share an id count as the
        // same item.
        return oldItem.getId() == newItem.getId();
    }

    @Override
    public boolean areContentsTheSame(@NotNull TrackerEvent oldItem, @NotNull TrackerEvent newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Null-safe equals, so content equality follows each event's own equals, e.g. time and id
        // for DateSectionModel.
        return Intrinsics.areEqual(oldItem, newItem);
    }

    private TimelineDiffCallback() {
    }


    static {
        TimelineDiffCallback callback = new TimelineDiffCallback();
        INSTANCE = callback;
    }
}
