/*
 * Immutable record of one logged activity, tagged as TrackerType.ACTIVITY through its TrackerEvent
 * base, that can be passed between Android components as a Parcel. writeToParcel and CREATOR must
 * stay in lockstep: the fields are written and read in the same order and with matching types. The
 * enum type travels by its constant name. equals and hashCode cover all seven fields, so two
 * instances are equal only when every value matches.
 */
package alnotro.hai.babycare.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.tracker.model.ActivityType;
import app.tracker.event.TrackerEvent;
import app.tracker.event.TrackerType;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BabyActivity extends TrackerEvent implements Parcelable {
    public final long id;
    public final long time;
    public final ActivityType type;
    public final String name;
    public final String note;
    public final long startTime;
    public final List<String> photos;

    public BabyActivity(long id, long time, ActivityType type, String name, String note, long startTime, List<String> photos) {
        super(TrackerType.ACTIVITY);
        this.id = id;
        this.time = time;
        this.type = type;
        this.name = name;
        this.note = note;
        this.startTime = startTime;
        this.photos = photos;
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
        // The enum is written as its name, so type must be non-null here, and a parcel holding a
        // name that matches no ActivityType constant makes valueOf in CREATOR throw.
        out.writeString(type.name());
        out.writeString(name);
        out.writeString(note);
        out.writeLong(startTime);
        // The list is written as strings and read back with createStringArrayList, so the restored
        // list is an ArrayList with the same order.
        out.writeStringList(photos);
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BabyActivity)) return false;
        BabyActivity otherBabyActivity = (BabyActivity) other;
        if (this.id != otherBabyActivity.id) return false;
        if (this.time != otherBabyActivity.time) return false;
        if (this.type != otherBabyActivity.type) return false;
        if (!Intrinsics.areEqual(this.name, otherBabyActivity.name)) return false;
        if (!Intrinsics.areEqual(this.note, otherBabyActivity.note)) return false;
        if (this.startTime != otherBabyActivity.startTime) return false;
        // List equality is order-sensitive, so the same photo paths in a different order make two
        // activities unequal.
        if (!Intrinsics.areEqual(this.photos, otherBabyActivity.photos)) return false;
        return true;
    }

    public int hashCode() {
        int result = Long.hashCode(id);
        result = 31 * result + Long.hashCode(time);
        result = 31 * result + type.hashCode();
        result = 31 * result + (name == null ? 0 : name.hashCode());
        result = 31 * result + (note == null ? 0 : note.hashCode());
        result = 31 * result + Long.hashCode(startTime);
        // Hashing calls photos.hashCode() directly, so photos must be non-null here even though
        // equals accepts null.
        result = 31 * result + photos.hashCode();
        return result;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BabyActivity(id=").append(this.id).append(", time=").append(this.time).append(", type=").append(this.type).append(", name=").append(this.name).append(", note=").append(this.note).append(", startTime=").append(this.startTime).append(", photos=").append(this.photos).append(')');
        return sb.toString();
    }

    public static final Creator<BabyActivity> CREATOR = new Creator<BabyActivity>() {
        public BabyActivity createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, which reproduces the write order: id, time,
            // type, name, note, startTime, photos.
            return new BabyActivity(parcel.readLong(), parcel.readLong(), ActivityType.valueOf(parcel.readString()), parcel.readString(), parcel.readString(), parcel.readLong(), parcel.createStringArrayList());
        }

        public BabyActivity[] newArray(int size) {
            return new BabyActivity[size];
        }
    };
}
