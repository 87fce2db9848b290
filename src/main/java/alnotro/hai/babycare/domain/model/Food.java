/*
 * Immutable record of one feeding, tagged as TrackerType.FOOD, with a FeedingType, a name, an
 * amount in a VolumeUnit and an optional note. A mask constructor can replace the id with 0 and
 * the time with the current clock before delegating. Parceling writes and reads the seven fields
 * in one fixed order and carries both enums by their constant names. Equality and hashing cover
 * every field, and public getters expose the non-id fields.
 */
package alnotro.hai.babycare.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.tracker.model.FeedingType;
import app.tracker.model.VolumeUnit;
import app.tracker.event.TrackerEvent;
import app.tracker.event.TrackerType;

import kotlin.jvm.internal.Intrinsics;

public final class Food extends TrackerEvent implements Parcelable {
    public final long id;
    public final long time;
    public final FeedingType type;
    public final String name;
    public final int amount;
    public final VolumeUnit unit;
    public final String note;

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

    public Food(long id, long time, FeedingType type, String name, int amount, VolumeUnit unit, String note) {
        super(TrackerType.FOOD);
        this.id = id;
        this.time = time;
        this.type = type;
        this.name = name;
        this.amount = amount;
        this.unit = unit;
        this.note = note;
    }

    // Set bits of mask pick defaults: 1 id, 2 time.
    public Food(long id, long time, FeedingType type, String name, int amount, VolumeUnit unit, String note, int mask) {
        // Example: mask 1 gives id 0 and keeps the caller's time; mask 2 keeps the id and stamps
        // System.currentTimeMillis(). No other bit is tested, so type, name, amount, unit and note
        // always pass through unchanged.
        this((mask & 1) != 0 ? 0 : id, (mask & 2) != 0 ? System.currentTimeMillis() : time, type, name, amount, unit, note);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(id);
        out.writeLong(time);
        // type and unit must both be non-null here. Each travels as its name and is rebuilt with
        // valueOf, which throws if the name matches no constant.
        out.writeString(type.name());
        out.writeString(name);
        out.writeInt(amount);
        out.writeString(unit.name());
        out.writeString(note);
    }


    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Food)) return false;
        Food otherFood = (Food) other;
        if (this.id != otherFood.id) return false;
        if (this.time != otherFood.time) return false;
        if (this.type != otherFood.type) return false;
        if (!Intrinsics.areEqual(this.name, otherFood.name)) return false;
        if (this.amount != otherFood.amount) return false;
        if (this.unit != otherFood.unit) return false;
        // note may be null on either side, and two nulls count as equal.
        if (!Intrinsics.areEqual(this.note, otherFood.note)) return false;
        return true;
    }

    public int hashCode() {
        int result = Long.hashCode(id);
        result = 31 * result + Long.hashCode(time);
        result = 31 * result + type.hashCode();
        // name must be non-null for hashing, whereas note is null-checked below.
        result = 31 * result + name.hashCode();
        result = 31 * result + amount;
        result = 31 * result + unit.hashCode();
        result = 31 * result + (note == null ? 0 : note.hashCode());
        return result;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Food(id=").append(this.id).append(", time=").append(this.time).append(", type=").append(this.type).append(", name=").append(this.name).append(", amount=").append(this.amount).append(", unit=").append(this.unit).append(", note=").append(this.note).append(')');
        return sb.toString();
    }

    public static final Creator<Food> CREATOR = new Creator<Food>() {
        public Food createFromParcel(Parcel parcel) {
            // The reads mirror writeToParcel: id, time, type name, name, amount, unit name, note.
            return new Food(parcel.readLong(), parcel.readLong(), FeedingType.valueOf(parcel.readString()), parcel.readString(), parcel.readInt(), VolumeUnit.valueOf(parcel.readString()), parcel.readString());
        }

        public Food[] newArray(int size) {
            return new Food[size];
        }
    };

    // Getters for the timeline rows, which read the fields through them.
    public FeedingType getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public int getAmount() {
        return amount;
    }

    public VolumeUnit getUnit() {
        return unit;
    }

    public String getNote() {
        return note;
    }
}
