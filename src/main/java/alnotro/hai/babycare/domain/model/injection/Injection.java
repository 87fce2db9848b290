/*
 * Describes one vaccine by id, name, a list of scheduled InjectionTime doses and a total dose
 * count, and carries it through an Android Parcel. The constructor rejects a null vaccineName or
 * injectTimes list. Equality, hashing and toString use all four fields and compare the dose list
 * element by element. Each dose is written inline by its own writeToParcel and read back by
 * InjectionTime.CREATOR. This parcel format therefore contains InjectionTime's format, and a
 * change there shifts every field read after the list.
 */
package alnotro.hai.babycare.domain.model.injection;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Injection implements Parcelable {
  public static final Parcelable.Creator<Injection> CREATOR = new Parcelable.Creator<Injection>() {
    @Override
    public Injection createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // Reads id, name, dose count, that many doses and then the total, mirroring writeToParcel
      // below. The list is presized to the count read.
      long id = parcel.readLong();
      String vaccineName = parcel.readString();
      int size = parcel.readInt();
      List<InjectionTime> injectTimes = new ArrayList<>(size);
      for (int i = 0; i != size; ++i) {
        // Each dose is decoded in place from the same parcel, which advances the read position
        // past that dose before the next one.
        injectTimes.add(InjectionTime.CREATOR.createFromParcel(parcel));
      }
      int totalInjection = parcel.readInt();
      return new Injection(id, vaccineName, injectTimes, totalInjection);
    }

    @Override
    public Injection[] newArray(int size) {
      return new Injection[size];
    }
  };
  public final long id;
  public final String vaccineName;
  public final List<InjectionTime> injectTimes;
  /**
   * The total is kept separately from injectTimes.size(), and nothing in this class ties the two
   * together.
   */
  public final int totalInjection;

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof Injection)) return false;
    Injection other = (Injection) obj;
    if (this.id != other.id) return false;
    if (!Intrinsics.areEqual(this.vaccineName, other.vaccineName)) return false;
    if (!Intrinsics.areEqual(this.injectTimes, other.injectTimes)) return false;
    if (this.totalInjection != other.totalInjection) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = Long.hashCode(this.id);
    result = 31 * result + this.vaccineName.hashCode();
    result = 31 * result + this.injectTimes.hashCode();
    result = 31 * result + this.totalInjection;
    return result;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("Injection(id=");
    sb.append(this.id).append(", vaccineName=").append(this.vaccineName).append(", injectTimes=").append(this.injectTimes).append(", totalInjection=").append(this.totalInjection);
    sb.append(')');
    return sb.toString();
  }

  public Injection(long id, String vaccineName, List<InjectionTime> injectTimes,
      int totalInjection) {
    Intrinsics.checkNotNullParameter(vaccineName, "vaccineName");
    Intrinsics.checkNotNullParameter(injectTimes, "injectTimes");
    this.id = id;
    this.vaccineName = vaccineName;
    // The list is stored as given, so the caller and this object share it.
    this.injectTimes = injectTimes;
    this.totalInjection = totalInjection;
  }

  public long getId() {
    return this.id;
  }

  public String getVaccineName() {
    return this.vaccineName;
  }

  public List<InjectionTime> getInjectTimes() {
    return this.injectTimes;
  }

  public int getTotalInjection() {
    return this.totalInjection;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    Intrinsics.checkNotNullParameter(out, "out");
    out.writeLong(this.id);
    out.writeString(this.vaccineName);
    List<InjectionTime> list = this.injectTimes;
    // Writing the dose count before the doses lets the reader find where the list ends and
    // totalInjection begins. For two doses the stream is id, name, 2, time, flag, time, flag,
    // total.
    out.writeInt(list.size());
    for (InjectionTime time : list) {
      time.writeToParcel(out, flags);
    }
    out.writeInt(this.totalInjection);
  }
}
