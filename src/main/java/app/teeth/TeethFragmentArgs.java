/*
 * Navigation argument holder carrying a non-null Child for the teeth screen. fromBundle checks
 * that the key exists, that Child can be stored in a Bundle, and that the stored value is not
 * null, and otherwise throws IllegalArgumentException or UnsupportedOperationException. The
 * constructor rejects null as well, so every instance holds a child.
 */
package app.teeth;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import alnotro.hai.babycare.domain.model.Child;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class TeethFragmentArgs implements NavArgs {

    public final Child currentChild;

    public static final TeethFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader must be set before reading, so the app's Child type can be unpacked.
        bundle.setClassLoader(TeethFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("currentChild")) {
            throw new IllegalArgumentException(
                    "Required argument \"currentChild\" is missing and does not have an android:defaultValue");
        }
        // Child must be Parcelable or Serializable, because a Bundle can hold no other kind of
        // object.
        if (!Parcelable.class.isAssignableFrom(Child.class) && !Serializable.class.isAssignableFrom(Child.class)) {
            throw new UnsupportedOperationException(Intrinsics.stringPlus(Child.class.getName(),
                    " must implement Parcelable or Serializable or must be an Enum."));
        }
        Child child = (Child) bundle.get("currentChild");
        // Unlike GrowthInfoFragmentArgs, a key that is present with a null value is refused here.
        if (child == null) {
            throw new IllegalArgumentException(
                    "Argument \"currentChild\" is marked as non-null but was passed a null value.");
        }
        return new TeethFragmentArgs(child);
    }

    public TeethFragmentArgs(Child currentChild) {
        Intrinsics.checkNotNullParameter(currentChild, "currentChild");
        this.currentChild = currentChild;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TeethFragmentArgs)) {
            return false;
        }
        TeethFragmentArgs teethFragmentArgs = (TeethFragmentArgs) other;
        if (!Intrinsics.areEqual(this.currentChild, teethFragmentArgs.currentChild)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // hashCode can call the child directly, because the constructor guarantees that it is
        // non-null.
        return this.currentChild.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("TeethFragmentArgs(currentChild=").append(this.currentChild).append(')').toString();
    }
}
