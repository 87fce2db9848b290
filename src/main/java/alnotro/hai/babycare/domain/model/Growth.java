/*
 * Immutable growth measurement, tagged as TrackerType.GROWTH, that ties a weight, a height and a
 * head value to a childId and a time. A no-argument constructor yields a record with every field
 * at zero. The three floats are parceled after the three longs and read back in that order. equals
 * compares the floats as boxed Float values, and hashCode uses floatToIntBits so that the two
 * methods agree.
 */
package alnotro.hai.babycare.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.tracker.event.TrackerEvent;
import app.tracker.event.TrackerType;

import kotlin.jvm.internal.Intrinsics;

public final class Growth extends TrackerEvent implements Parcelable {
    public final long id;
    public final long time;
    public final long childId;
    public final float weight;
    public final float height;
    public final float head;

    public Growth(long id, long time, long childId, float weight, float height, float head) {
        super(TrackerType.GROWTH);
        this.id = id;
        this.time = time;
        this.childId = childId;
        this.weight = weight;
        this.height = height;
        this.head = head;
    }

    public Growth() {
        // Every field, id and time included, becomes zero.
        this(0, 0, 0, 0.0f, 0.0f, 0.0f);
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
        out.writeLong(childId);
        out.writeFloat(weight);
        out.writeFloat(height);
        out.writeFloat(head);
    }


    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Growth)) return false;
        Growth otherGrowth = (Growth) other;
        if (this.id != otherGrowth.id) return false;
        if (this.time != otherGrowth.time) return false;
        if (this.childId != otherGrowth.childId) return false;
        // Boxing gives Float.equals semantics rather than ==: NaN equals NaN, and 0.0f does not
        // equal -0.0f, so a weight of -0.0f does not match a weight of 0.0f.
        if (!Intrinsics.areEqual((Object) this.weight, (Object) otherGrowth.weight)) return false;
        if (!Intrinsics.areEqual((Object) this.height, (Object) otherGrowth.height)) return false;
        if (!Intrinsics.areEqual((Object) this.head, (Object) otherGrowth.head)) return false;
        return true;
    }

    public int hashCode() {
        int result = Long.hashCode(id);
        result = 31 * result + Long.hashCode(time);
        result = 31 * result + Long.hashCode(childId);
        // floatToIntBits hashes the same bit patterns that the boxed comparison checks, so equal
        // records hash alike. Example: 0.0f contributes 0, while -0.0f contributes
        // Integer.MIN_VALUE.
        result = 31 * result + Float.floatToIntBits(weight);
        result = 31 * result + Float.floatToIntBits(height);
        result = 31 * result + Float.floatToIntBits(head);
        return result;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Growth(id=").append(this.id).append(", time=").append(this.time).append(", childId=").append(this.childId).append(", weight=").append(this.weight).append(", height=").append(this.height).append(", head=").append(this.head).append(')');
        return sb.toString();
    }

    public static final Creator<Growth> CREATOR = new Creator<Growth>() {
        public Growth createFromParcel(Parcel parcel) {
            // Three longs are read first and then three floats, matching writeToParcel.
            return new Growth(parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat());
        }

        public Growth[] newArray(int size) {
            return new Growth[size];
        }
    };

    // Getters for the timeline rows, which read the fields through them.
    public float getWeight() {
        return weight;
    }

    public float getHeight() {
        return height;
    }

    public float getHead() {
        return head;
    }
}
