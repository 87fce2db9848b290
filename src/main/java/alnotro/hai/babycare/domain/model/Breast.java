/*
 * Immutable record of one breastfeeding entry, tagged as TrackerType.BREAST, holding left and
 * right durations in seconds, an amount with its unit and an optional note. A second constructor
 * takes a bit mask, replaces the chosen arguments with defaults and then delegates to the main
 * constructor. Parceling writes and reads the seven fields in one fixed order, with the unit
 * carried as its enum name. Equality and hashing cover every field.
 */
package alnotro.hai.babycare.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.tracker.model.VolumeUnit;
import app.tracker.event.TrackerEvent;
import app.tracker.event.TrackerType;

import kotlin.jvm.internal.Intrinsics;

public final class Breast extends TrackerEvent implements Parcelable {
    public final long id;
    public final long time;
    public final int leftTimeInSeconds;
    public final int rightTimeInSeconds;
    public final int amount;
    public final VolumeUnit unit;
    public final String note;

    public Breast(long id, long time, int leftTimeInSeconds, int rightTimeInSeconds, int amount, VolumeUnit unit, String note) {
        super(TrackerType.BREAST);
        this.id = id;
        this.time = time;
        this.leftTimeInSeconds = leftTimeInSeconds;
        this.rightTimeInSeconds = rightTimeInSeconds;
        this.amount = amount;
        this.unit = unit;
        this.note = note;
    }

    // Set bits of mask pick defaults: 1 id, 2 time, 32 unit, 64 note.
    public Breast(long id, long time, int leftTimeInSeconds, int rightTimeInSeconds, int amount, VolumeUnit unit, String note, int mask) {
        // Example: mask 3 gives id 0 and the current clock time and keeps the rest; mask 96 keeps
        // id and time but forces unit MIL and a null note. Bits 4, 8 and 16 are never tested, so
        // both durations and the amount are always taken as passed.
        this((mask & 1) != 0 ? 0 : id, (mask & 2) != 0 ? System.currentTimeMillis() : time, leftTimeInSeconds, rightTimeInSeconds, amount, (mask & 32) != 0 ? VolumeUnit.MIL : unit, (mask & 64) != 0 ? null : note);
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public long getTime() {
        return time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(id);
        out.writeLong(time);
        out.writeInt(leftTimeInSeconds);
        out.writeInt(rightTimeInSeconds);
        out.writeInt(amount);
        // unit must be non-null, and its constant name is what VolumeUnit.valueOf reads back in
        // CREATOR.
        out.writeString(unit.name());
        out.writeString(note);
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Breast)) return false;
        Breast otherBreast = (Breast) other;
        if (this.id != otherBreast.id) return false;
        if (this.time != otherBreast.time) return false;
        if (this.leftTimeInSeconds != otherBreast.leftTimeInSeconds) return false;
        if (this.rightTimeInSeconds != otherBreast.rightTimeInSeconds) return false;
        if (this.amount != otherBreast.amount) return false;
        if (this.unit != otherBreast.unit) return false;
        // note may be null on either side, and areEqual treats two nulls as equal.
        if (!Intrinsics.areEqual(this.note, otherBreast.note)) return false;
        return true;
    }

    public int hashCode() {
        int result = Long.hashCode(id);
        result = 31 * result + Long.hashCode(time);
        // The int fields are added unchanged. Example: id 1, time 0 and leftTimeInSeconds 60 give
        // 1, then 31*1+0=31, then 31*31+60=1021.
        result = 31 * result + leftTimeInSeconds;
        result = 31 * result + rightTimeInSeconds;
        result = 31 * result + amount;
        result = 31 * result + unit.hashCode();
        result = 31 * result + (note == null ? 0 : note.hashCode());
        return result;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Breast(id=").append(this.id).append(", time=").append(this.time).append(", leftTimeInSeconds=").append(this.leftTimeInSeconds).append(", rightTimeInSeconds=").append(this.rightTimeInSeconds).append(", amount=").append(this.amount).append(", unit=").append(this.unit).append(", note=").append(this.note).append(')');
        return sb.toString();
    }

    public static final Creator<Breast> CREATOR = new Creator<Breast>() {
        public Breast createFromParcel(Parcel parcel) {
            // The reads follow the write order: id, time, left, right, amount, unit name, note.
            return new Breast(parcel.readLong(), parcel.readLong(), parcel.readInt(), parcel.readInt(), parcel.readInt(), VolumeUnit.valueOf(parcel.readString()), parcel.readString());
        }

        public Breast[] newArray(int size) {
            return new Breast[size];
        }
    };
}
