package app.growth.add;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import alnotro.hai.babycare.domain.model.Growth;

import java.io.Serializable;

public final class GrowthInfoFragmentArgs implements NavArgs {

    public final Growth growth;

    /**
     * The key must be present, but its value may be null. Unlike the teeth arguments, a null
     * growth is accepted.
     */
    public static final GrowthInfoFragmentArgs fromBundle(Bundle bundle) {
        k.r.b.i_2.e(bundle, "bundle");
        // The class loader is set before reading so that a Parcelable Growth can be unmarshalled.
        bundle.setClassLoader(GrowthInfoFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("growth")) {
            throw new IllegalArgumentException(
                    "Required argument \"growth\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(Growth.class) && !Serializable.class.isAssignableFrom(Growth.class)) {
            throw new UnsupportedOperationException(k.r.b.i_2.i(Growth.class.getName(),
                    " must implement Parcelable or Serializable or must be an Enum."));
        }

        // The growth may be null here, since no null check is made.
        return new GrowthInfoFragmentArgs((Growth) bundle.get("growth"));
    }

    public GrowthInfoFragmentArgs(Growth growth) {
        this.growth = growth;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GrowthInfoFragmentArgs)) {
            return false;
        }
        return k.r.b.i_2.a(this.growth, ((GrowthInfoFragmentArgs) other).growth);
    }

    @Override
    public int hashCode() {
        Growth growth = this.growth;
        // A null growth hashes to 0. Two null-growth args are equal.
        return growth == null ? 0 : growth.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("GrowthInfoFragmentArgs(growth=").append(this.growth).append(')').toString();
    }
}
