/*
 * Navigation argument holder carrying one Growth for the growth-entry screen. fromBundle checks
 * that the key is present and that Growth can be stored in a Bundle, then wraps whatever value is
 * stored there, which may be null. Equality, hash and text form all rest on that single value.
 */
package app.growth.add;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import alnotro.hai.babycare.domain.model.Growth;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class GrowthInfoFragmentArgs implements NavArgs {

    public final Growth growth;

    public static final GrowthInfoFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set first so the bundle can unpack the app's own Growth type.
        bundle.setClassLoader(GrowthInfoFragmentArgs.class.getClassLoader());
        // A missing key throws, but a key that is present with a null value is accepted.
        if (!bundle.containsKey("growth")) {
            throw new IllegalArgumentException(
                    "Required argument \"growth\" is missing and does not have an android:defaultValue");
        }
        // Growth must be Parcelable or Serializable, because a Bundle can hold no other kind of
        // object.
        if (!Parcelable.class.isAssignableFrom(Growth.class) && !Serializable.class.isAssignableFrom(Growth.class)) {
            throw new UnsupportedOperationException(Intrinsics.stringPlus(Growth.class.getName(),
                    " must implement Parcelable or Serializable or must be an Enum."));
        }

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
        return Intrinsics.areEqual(this.growth, ((GrowthInfoFragmentArgs) other).growth);
    }

    @Override
    public int hashCode() {
        Growth growth = this.growth;
        // A null growth hashes to 0, so two holders of null are equal and hash alike.
        return growth == null ? 0 : growth.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("GrowthInfoFragmentArgs(growth=").append(this.growth).append(')').toString();
    }
}
