package app.data.entity;

import app.tracker.model.VolumeUnit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Per-child breast record that keeps left and right seconds and the amount beside the long date.
 */
public final class DateRecordEntity {

    public final long childId;

    public final int leftTimeInSeconds;

    public final int rightTimeInSeconds;

    public final int amount;

    public final String note;

    public final long date;

    // The leading value and the unit are accepted but not stored.
    public DateRecordEntity(long ignored, long childId, int leftTimeInSeconds, int rightTimeInSeconds, int amount, VolumeUnit unit, String note, long date) {
        Intrinsics.checkNotNullParameter(unit, "unit");
        this.childId = childId;
        this.leftTimeInSeconds = leftTimeInSeconds;
        this.rightTimeInSeconds = rightTimeInSeconds;
        this.amount = amount;
        this.note = note;
        this.date = date;
    }

}
