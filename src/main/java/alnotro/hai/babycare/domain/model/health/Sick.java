/*
 * Holds one sickness entry (id, time, description, a list of SymptomType values and a list of
 * photo strings) as an immutable TrackerEvent tagged TrackerType.SICK that can be sent through an
 * Android Parcel. equals, hashCode and toString cover all five fields, and the two lists are
 * compared element by element through their own equals. writeToParcel and CREATOR share one field
 * order. The symptoms go out as a count followed by each constant's name and come back through
 * valueOf.
 */
package alnotro.hai.babycare.domain.model.health;

import android.os.Parcel;
import android.os.Parcelable;

import app.tracker.model.health.SymptomType;
import app.tracker.event.TrackerEvent;
import app.tracker.event.TrackerType;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Sick extends TrackerEvent implements Parcelable {
  public final long id;
  public final long time;
  public final String desc;
  public final List<SymptomType> behaviors;
  public final List<String> photos;

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof Sick)) return false;
    Sick other = (Sick) obj;
    if (this.id != other.id) return false;
    if (this.time != other.time) return false;
    if (!Intrinsics.areEqual(this.desc, other.desc)) return false;
    // List equality is order-sensitive, so the same symptoms in a different order make two entries
    // unequal.
    if (!Intrinsics.areEqual(this.behaviors, other.behaviors)) return false;
    if (!Intrinsics.areEqual(this.photos, other.photos)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = Long.hashCode(this.id);
    result = 31 * result + Long.hashCode(this.time);
    result = 31 * result + this.desc.hashCode();
    result = 31 * result + this.behaviors.hashCode();
    result = 31 * result + this.photos.hashCode();
    return result;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("Sick(id=");
    sb.append(this.id).append(", time=").append(this.time).append(", desc=").append(this.desc).append(", behaviors=").append(this.behaviors).append(", photos=").append(this.photos);
    sb.append(')');
    return sb.toString();
  }

  /**
   * The cast only narrows the element type and makes no copy, so this object shares the caller's
   * list, and later changes to that list show up here and in hashCode.
   */
  @SuppressWarnings("unchecked")
  public Sick(long id, long time, String desc, List<? extends SymptomType> behaviors, List<String> photos) {
    super(TrackerType.SICK);
    this.id = id;
    this.time = time;
    this.desc = desc;
    this.behaviors = (List<SymptomType>) behaviors;
    this.photos = photos;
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
    out.writeLong(this.id);
    out.writeLong(this.time);
    out.writeString(this.desc);
    List<SymptomType> list = this.behaviors;
    // The count written first tells createFromParcel how many names to read. An empty list writes
    // 0 and no names.
    out.writeInt(list.size());
    for (SymptomType behavior : list) {
      // Each constant is written by name, so renaming a SymptomType constant makes valueOf fail
      // when an older parcel is read.
      out.writeString(behavior.name());
    }
    // The photos are written with writeStringList and read back with createStringArrayList, so
    // after a round trip they arrive as an ArrayList.
    out.writeStringList(this.photos);
  }

  public static final Parcelable.Creator<Sick> CREATOR = new Parcelable.Creator<Sick>() {
    @Override
    public Sick createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      long id = parcel.readLong();
      long time = parcel.readLong();
      String desc = parcel.readString();
      int size = parcel.readInt();
      List<SymptomType> behaviors = new ArrayList<>(size);
      // Reads exactly size names. For a count of 2 the stream after desc holds 2, name, name, and
      // then the photo list.
      for (int i = 0; i != size; ++i) {
        behaviors.add(SymptomType.valueOf(parcel.readString()));
      }
      List<String> photos = parcel.createStringArrayList();
      return new Sick(id, time, desc, behaviors, photos);
    }

    @Override
    public Sick[] newArray(int size) {
      return new Sick[size];
    }
  };

  // Getters for the timeline rows, which read the fields through them.
  public String getDesc() {
    return desc;
  }

  public List<SymptomType> getBehaviors() {
    return behaviors;
  }

  public List<String> getPhotos() {
    return photos;
  }
}
