/*
 * A TrackerEvent of type NONE that carries only a time and an id, used as a date section entry in
 * the timeline; its value equality lets the timeline diff treat two sections with the same time
 * and id as unchanged.
 */
package app.ui.home.listeners;

import app.tracker.event.TrackerEvent;
import app.tracker.event.TrackerType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DateSectionModel extends TrackerEvent {

    public final long time;
    public final long id;

    @Override
    @NotNull
    public String toString() {
        return "DateSectionModel(time=" + this.time + ", id=" + this.id + ')';
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DateSectionModel)) {
            return false;
        }
        DateSectionModel other = (DateSectionModel) obj;
        // Equality uses only time and id, not any state held by the TrackerEvent superclass.
        return this.time != other.time ? false : this.id == other.id;
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(this.time);
        // Combines the two hashes with the usual 31 multiplier, consistent with equals.
        return (result * 31) + Long.hashCode(this.id);
    }

    public DateSectionModel(long time, long id) {
        super(TrackerType.NONE);
        this.time = time;
        this.id = id;
    }

    @Override
    public long getTime() {
        return this.time;
    }

    @Override
    public long getId() {
        return this.id;
    }
}
