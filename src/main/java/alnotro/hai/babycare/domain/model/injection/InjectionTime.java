/*
 * Represents one scheduled dose as a fixed time plus a mutable injected flag, and parcels it as a
 * long followed by an int flag. The no-argument constructor and the masked constructor fill in
 * defaults, with the mask choosing which arguments are replaced by 0 and false.
 */
package alnotro.hai.babycare.domain.model.injection;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class InjectionTime implements Parcelable {
  public static final Parcelable.Creator<InjectionTime> CREATOR = new Parcelable.Creator<InjectionTime>() {
    @Override
    public InjectionTime createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      return new InjectionTime(parcel.readLong(), parcel.readInt() != 0);
    }

    @Override
    public InjectionTime[] newArray(int size) {
      return new InjectionTime[size];
    }
  };
  public final long time;
  /**
   * The flag is not final, so a dose can be marked injected in place. Because equals and hashCode
   * include it, flipping it changes both.
   */
  public boolean isInjected;

  public InjectionTime() {
    // Mask 3 sets both bits, so this yields time 0 and isInjected false.
    this(0, false, 3);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof InjectionTime)) return false;
    InjectionTime other = (InjectionTime) obj;
    if (this.time != other.time) return false;
    if (this.isInjected != other.isInjected) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = Long.hashCode(this.time);
    result = 31 * result + (this.isInjected ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("InjectionTime(time=");
    sb.append(this.time).append(", isInjected=").append(this.isInjected);
    sb.append(')');
    return sb.toString();
  }

  public InjectionTime(long time, boolean isInjected) {
    this.time = time;
    this.isInjected = isInjected;
  }

  // Bit 1 and bit 2 of the mask replace time and isInjected with their defaults.
  public InjectionTime(long time, boolean isInjected, int i) {
    // For example, mask 1 with (500, true) gives time 0 and isInjected true, while mask 0 keeps
    // both arguments.
    this((i & 1) != 0 ? 0 : time, (i & 2) != 0 ? false : isInjected);
  }

  public long getTime() {
    return this.time;
  }

  public boolean getIsInjected() {
    return this.isInjected;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    Intrinsics.checkNotNullParameter(out, "out");
    out.writeLong(this.time);
    // The flag is stored as 1 or 0, and createFromParcel treats any nonzero int as true.
    out.writeInt(this.isInjected ? 1 : 0);
  }
}
