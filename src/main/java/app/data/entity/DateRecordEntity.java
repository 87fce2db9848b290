package app.data.entity;

import app.tracker.model.VolumeUnit;

/**
 * Per-child date record that keeps year, month and day as separate ints beside the long date.
 */
public final class DateRecordEntity {

    public final long childId;

    public final int year;

    public final int month;

    public final int day;

    public final String note;

    public final long date;

    // The leading value and the unit are accepted but not stored.
    public DateRecordEntity(long ignored, long childId, int year, int month, int day, VolumeUnit unit, String note, long date) {
        k.r.b.i_2.e(unit, "unit");
        this.childId = childId;
        this.year = year;
        this.month = month;
        this.day = day;
        this.note = note;
        this.date = date;
    }

}
