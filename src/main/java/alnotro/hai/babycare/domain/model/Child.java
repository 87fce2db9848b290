/*
 * Immutable profile of a child that can be passed as a Parcel. It holds an id, a name, a gender
 * stored as a single byte, a birth time as a long and an optional photo Uri. The photo is nested
 * as a Parcelable, so reading it needs a class loader, while the other fields are primitives or
 * strings read back in write order. equals and hashCode cover all five fields.
 */
package alnotro.hai.babycare.domain.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class Child implements Parcelable {
    public final long id;
    public final String name;
    public final byte gender;
    public final long dateOfBirth;
    public final Uri photoUri;

    public Child(long id, String name, byte gender, long dateOfBirth, Uri photoUri) {
        this.id = id;
        this.name = name;
        this.gender = gender;
        this.dateOfBirth = dateOfBirth;
        this.photoUri = photoUri;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(id);
        out.writeString(name);
        out.writeByte(gender);
        out.writeLong(dateOfBirth);
        // writeParcelable also records the object's class, which lets a null photo round-trip and
        // lets readParcelable rebuild the Uri in CREATOR.
        out.writeParcelable(photoUri, flags);
    }


    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Child)) return false;
        Child otherChild = (Child) other;
        if (this.id != otherChild.id) return false;
        if (!Intrinsics.areEqual(this.name, otherChild.name)) return false;
        if (this.gender != otherChild.gender) return false;
        if (this.dateOfBirth != otherChild.dateOfBirth) return false;
        if (!Intrinsics.areEqual(this.photoUri, otherChild.photoUri)) return false;
        return true;
    }

    public int hashCode() {
        int result = Long.hashCode(id);
        // name must be non-null for hashing, while photoUri below may be null.
        result = 31 * result + name.hashCode();
        // The byte is sign-extended to int, so a gender byte of -1 adds -1, not 255.
        result = 31 * result + gender;
        result = 31 * result + Long.hashCode(dateOfBirth);
        result = 31 * result + (photoUri == null ? 0 : photoUri.hashCode());
        return result;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Child(id=").append(this.id).append(", name=").append(this.name).append(", gender=").append(this.gender).append(", dateOfBirth=").append(this.dateOfBirth).append(", photoUri=").append(this.photoUri).append(')');
        return sb.toString();
    }

    public static final Creator<Child> CREATOR = new Creator<Child>() {
        public Child createFromParcel(Parcel parcel) {
            long id = parcel.readLong();
            String name = parcel.readString();
            byte gender = parcel.readByte();
            long dateOfBirth = parcel.readLong();
            // The class loader of Child is passed so that readParcelable can resolve the Uri class
            // that writeParcelable stored.
            Parcelable photoUri = parcel.readParcelable(Child.class.getClassLoader());
            return new Child(id, name, gender, dateOfBirth, (Uri) photoUri);
        }

        public Child[] newArray(int size) {
            return new Child[size];
        }
    };
}
