/*
 * Immutable parent profile with a name, an age, a country and an avatar kept as a plain URI
 * string, passable as a Parcel. It has no id, so two instances are equal exactly when all four
 * fields match. Every string field may be null in both equals and hashCode. writeToParcel and
 * CREATOR handle the fields in the same order.
 */
package alnotro.hai.babycare.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class Parent implements Parcelable {
    public final String name;
    public final int age;
    public final String country;
    public final String avatarUriString;

    public Parent(String name, int age, String country, String avatarUriString) {
        this.name = name;
        this.age = age;
        this.country = country;
        this.avatarUriString = avatarUriString;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name);
        out.writeInt(age);
        out.writeString(country);
        out.writeString(avatarUriString);
    }


    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Parent)) return false;
        Parent otherParent = (Parent) other;
        if (!Intrinsics.areEqual(this.name, otherParent.name)) return false;
        if (this.age != otherParent.age) return false;
        if (!Intrinsics.areEqual(this.country, otherParent.country)) return false;
        if (!Intrinsics.areEqual(this.avatarUriString, otherParent.avatarUriString)) return false;
        return true;
    }

    public int hashCode() {
        // Hashing starts from the name, with 0 for null. Example: a null name, age 30 and null
        // strings give 31*0+30=30, then 930, then 28830.
        int result = name == null ? 0 : name.hashCode();
        result = 31 * result + age;
        result = 31 * result + (country == null ? 0 : country.hashCode());
        result = 31 * result + (avatarUriString == null ? 0 : avatarUriString.hashCode());
        return result;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Parent(name=").append((Object) this.name).append(", age=").append(this.age).append(", country=").append((Object) this.country).append(", avatarUriString=").append((Object) this.avatarUriString).append(')');
        return sb.toString();
    }

    public static final Creator<Parent> CREATOR = new Creator<Parent>() {
        public Parent createFromParcel(Parcel parcel) {
            // The reads follow the write order: name, age, country, avatar string. A null written
            // with writeString comes back as null from readString, so null fields survive the
            // round trip.
            return new Parent(parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString());
        }

        public Parent[] newArray(int size) {
            return new Parent[size];
        }
    };
}
