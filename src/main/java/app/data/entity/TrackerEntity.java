package app.data.entity;

import app.tracker.event.TrackerType;

public final class TrackerEntity {

    public final long id;

    public final long childId;

    public final String note;

    public final long date;

    public final TrackerType type;

    public final String extraData;

    public TrackerEntity(long id, long childId, String note, long date, TrackerType type, String extraData) {
        k.r.b.i_2.e(note, "note");
        k.r.b.i_2.e(type, "type");
        k.r.b.i_2.e(extraData, "extraData");
        this.id = id;
        this.childId = childId;
        this.note = note;
        this.date = date;
        this.type = type;
        this.extraData = extraData;
    }

    // Bit 0 of defaultsMask replaces the given id with 0.
    public TrackerEntity(long id, long childId, String note, long date, TrackerType type, String extraData, int defaultsMask) {
        this((defaultsMask & 1) != 0 ? 0L : id, childId, note, date, type, extraData);
    }

}
