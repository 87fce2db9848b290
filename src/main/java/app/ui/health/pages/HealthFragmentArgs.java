/*
 * Holds the navigation arguments for the health screen: an optional Medicine and an optional Sick,
 * either of which may be null. fromBundle reads them from a Bundle under the keys "medicine" and
 * "sick" and leaves a field null when its key is absent. equals, hashCode and toString treat both
 * fields as the value, so two instances with equal entries compare equal.
 */
package app.ui.health.pages;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import alnotro.hai.babycare.domain.model.health.Medicine;
import alnotro.hai.babycare.domain.model.health.Sick;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class HealthFragmentArgs implements NavArgs {
    public final Medicine medicine;
    public final Sick sick;

    /**
     * Leaves both entries null, which MedicineFragment reads as creating a new entry rather than
     * editing one.
     */
    public HealthFragmentArgs() {
        medicine = null;
        sick = null;
    }

    public static final HealthFragmentArgs fromBundle(Bundle bundle) {
        // The class loader has to be set before get, so that Parcelable values of these app
        // classes can be unmarshalled.
        bundle.setClassLoader(HealthFragmentArgs.class.getClassLoader());
        boolean containsKey = bundle.containsKey("medicine");
        Sick sick = null;
        Medicine medicine;
        if (containsKey) {
            // The check is made on the class, not on the stored value, so it throws only if
            // Medicine is neither Parcelable nor Serializable.
            if (!Parcelable.class.isAssignableFrom(Medicine.class)
                    && !Serializable.class.isAssignableFrom(Medicine.class)) {
                throw new UnsupportedOperationException(Intrinsics.stringPlus(Medicine.class.getName(),
                        " must implement Parcelable or Serializable or must be an Enum."));
            }
            // A key stored with a null value also yields null here; a value of another type throws
            // ClassCastException.
            medicine = (Medicine) bundle.get("medicine");
        } else {
            medicine = null;
        }
        if (bundle.containsKey("sick")) {
            if (!Parcelable.class.isAssignableFrom(Sick.class) && !Serializable.class.isAssignableFrom(Sick.class)) {
                throw new UnsupportedOperationException(Intrinsics.stringPlus(Sick.class.getName(),
                        " must implement Parcelable or Serializable or must be an Enum."));
            }
            sick = (Sick) bundle.get("sick");
        }
        return new HealthFragmentArgs(medicine, sick);
    }

    public HealthFragmentArgs(Medicine medicine, Sick sick) {
        this.medicine = medicine;
        this.sick = sick;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HealthFragmentArgs)) {
            return false;
        }
        HealthFragmentArgs other = (HealthFragmentArgs) o;
        if (!Intrinsics.areEqual(medicine, other.medicine)) {
            return false;
        }
        if (!Intrinsics.areEqual(sick, other.sick)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Medicine medicine = this.medicine;
        // Null fields hash as 0; for example, both null gives 0 * 31 + 0 = 0, so every instance
        // with neither entry shares that hash.
        int result = (medicine == null ? 0 : medicine.hashCode()) * 31;
        Sick sick = this.sick;
        return result + (sick != null ? sick.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("HealthFragmentArgs(medicine=").append(medicine).append(", sick=").append(sick)
                .append(')').toString();
    }
}
