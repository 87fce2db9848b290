/*
 * Holds one medicine entry (id, time, name, unit, amount, note) as an immutable value that is a
 * TrackerEvent tagged TrackerType.MEDICINE and can be sent through an Android Parcel. Equality,
 * hashing and toString cover all six fields. writeToParcel and CREATOR must keep the same field
 * order, since a Parcel carries no field names. The unit crosses the Parcel as its constant name
 * and is rebuilt with valueOf.
 */
package alnotro.hai.babycare.domain.model.health;

import android.os.Parcel;
import android.os.Parcelable;

import app.tracker.model.health.MedicineUnit;
import app.tracker.event.TrackerEvent;
import app.tracker.event.TrackerType;

import kotlin.jvm.internal.Intrinsics;

public final class Medicine extends TrackerEvent implements Parcelable {
  public final long id;
  public final long time;
  public final String name;
  public final MedicineUnit unit;
  public final int amount;
  public final String note;

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof Medicine)) return false;
    Medicine other = (Medicine) obj;
    // Fields are compared in declaration order: name and note through a null-tolerant comparison,
    // unit by reference.
    if (this.id != other.id) return false;
    if (this.time != other.time) return false;
    if (!Intrinsics.areEqual(this.name, other.name)) return false;
    if (this.unit != other.unit) return false;
    if (this.amount != other.amount) return false;
    if (!Intrinsics.areEqual(this.note, other.note)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the same six fields that equals uses with the usual 31 multiplier, so equal objects
    // hash alike.
    int result = Long.hashCode(this.id);
    result = 31 * result + Long.hashCode(this.time);
    result = 31 * result + this.name.hashCode();
    result = 31 * result + this.unit.hashCode();
    result = 31 * result + this.amount;
    result = 31 * result + this.note.hashCode();
    return result;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("Medicine(id=");
    sb.append(this.id).append(", time=").append(this.time).append(", name=").append(this.name).append(", unit=").append(this.unit).append(", amount=").append(this.amount).append(", note=").append(this.note);
    sb.append(')');
    return sb.toString();
  }

  public Medicine(long id, long time, String name, MedicineUnit unit, int amount, String note) {
    // Every instance passes the fixed MEDICINE type to its parent.
    super(TrackerType.MEDICINE);
    this.id = id;
    this.time = time;
    this.name = name;
    this.unit = unit;
    this.amount = amount;
    this.note = note;
  }

  @Override
  public long getId() {
    return this.id;
  }

  @Override
  public long getTime() {
    return this.time;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    Intrinsics.checkNotNullParameter(out, "out");
    // The write order is id, time, name, unit name, amount, note, and createFromParcel reads in
    // exactly this order, so adding or moving a field means changing both.
    out.writeLong(this.id);
    out.writeLong(this.time);
    out.writeString(this.name);
    // The unit is stored by constant name rather than ordinal, so reordering MedicineUnit
    // constants keeps parcels readable, but renaming one makes valueOf throw
    // IllegalArgumentException on read.
    out.writeString(this.unit.name());
    out.writeInt(this.amount);
    out.writeString(this.note);
  }

  public static final Parcelable.Creator<Medicine> CREATOR = new Parcelable.Creator<Medicine>() {
    @Override
    public Medicine createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // Java evaluates arguments left to right, which lines the reads up with the write order: two
      // longs, name, unit name, amount, note.
      return new Medicine(parcel.readLong(), parcel.readLong(), parcel.readString(), MedicineUnit.valueOf(parcel.readString()), parcel.readInt(), parcel.readString());
    }

    @Override
    public Medicine[] newArray(int size) {
      return new Medicine[size];
    }
  };

  // Getters for the timeline rows, which read the fields through them.
  public String getName() {
    return name;
  }

  public MedicineUnit getUnit() {
    return unit;
  }

  public int getAmount() {
    return amount;
  }

  public String getNote() {
    return note;
  }
}
