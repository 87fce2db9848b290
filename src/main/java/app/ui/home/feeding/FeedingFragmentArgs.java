/*
 * Navigation arguments for the feeding pages: an optional Food and an optional Breast, each null
 * when absent. fromBundle reads them from a Bundle, toBundle writes them back, and equals and
 * hashCode compare both fields, so two argument sets holding equal values match.
 */
package app.ui.home.feeding;

import android.os.Bundle;
import android.os.Parcelable;

import alnotro.hai.babycare.domain.model.Breast;
import alnotro.hai.babycare.domain.model.Food;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class FeedingFragmentArgs implements androidx.navigation.NavArgs {
    public final Breast breast;
    public final Food food;

    /**
     * No-argument form used for a new entry: both values are null.
     */
    public FeedingFragmentArgs() {
        this((Food) null, (Breast) null);
    }

    public static final FeedingFragmentArgs fromBundle(Bundle bundle) {
        // Set first so a Parcelable Food or Breast can be rebuilt from the bundle with this app's
        // classes rather than the framework's loader.
        bundle.setClassLoader(FeedingFragmentArgs.class.getClassLoader());
        Food food;
        if (bundle.containsKey("food")) {
            // The type check runs only when the key exists; a missing key just leaves food null,
            // and breast below follows the same rule.
            if (!Parcelable.class.isAssignableFrom(Food.class) && !Serializable.class.isAssignableFrom(Food.class)) {
                throw new UnsupportedOperationException(Food.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            food = (Food) bundle.get("food");
        } else {
            food = null;
        }
        Breast breast = null;
        if (bundle.containsKey("breast")) {
            if (Parcelable.class.isAssignableFrom(Breast.class) || Serializable.class.isAssignableFrom(Breast.class)) {
                breast = (Breast) bundle.get("breast");
            } else {
                throw new UnsupportedOperationException(Breast.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return new FeedingFragmentArgs(food, breast);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeedingFragmentArgs)) {
            return false;
        }
        FeedingFragmentArgs feedingFragmentArgs = (FeedingFragmentArgs) obj;
        return Intrinsics.areEqual((Object) this.food, (Object) feedingFragmentArgs.food) && Intrinsics.areEqual((Object) this.breast, (Object) feedingFragmentArgs.breast);
    }

    @Override
    public int hashCode() {
        Food food2 = this.food;
        int i = 0;
        // Combines as 31 times the food hash plus the breast hash, with 0 for null; for example,
        // hashes 2 and 5 give 67, and both null give 0.
        int hashCode = (food2 == null ? 0 : food2.hashCode()) * 31;
        Breast breast2 = this.breast;
        if (breast2 != null) {
            i = breast2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "FeedingFragmentArgs(food=" + this.food + ", breast=" + this.breast + ')';
    }

    public FeedingFragmentArgs(Food food2, Breast breast2) {
        this.food = food2;
        this.breast = breast2;
    }

    /**
     * Each key is written even when its value is null, so fromBundle finds the key and reads null
     * back; a type that is neither Parcelable nor Serializable has its key left out.
     */
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (Parcelable.class.isAssignableFrom(Food.class)) {
            bundle.putParcelable("food", this.food);
        } else if (Serializable.class.isAssignableFrom(Food.class)) {
            bundle.putSerializable("food", (Serializable) (Object) this.food);
        }
        if (Parcelable.class.isAssignableFrom(Breast.class)) {
            bundle.putParcelable("breast", this.breast);
        } else if (Serializable.class.isAssignableFrom(Breast.class)) {
            bundle.putSerializable("breast", (Serializable) (Object) this.breast);
        }
        return bundle;
    }
}
