package app.data.entity;

import app.tracker.model.FeedingType;
import app.tracker.model.VolumeUnit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reminder for one feeding type; the constructor stores amount and remindAt exactly as given,
 * without range checks.
 */
public final class ReminderEntity {

    public final long childId;

    public final FeedingType type;

    public final String name;

    public final int amount;

    public final VolumeUnit unit;

    public final String note;

    public final long remindAt;

    // The leading value is accepted but not stored.
    public ReminderEntity(long id, long childId, FeedingType type, String name, int amount, VolumeUnit unit, String note, long remindAt) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(unit, "unit");
        this.childId = childId;
        this.type = type;
        this.name = name;
        this.amount = amount;
        this.unit = unit;
        this.note = note;
        this.remindAt = remindAt;
    }

}
