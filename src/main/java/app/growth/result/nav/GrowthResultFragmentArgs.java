/*
 * Holds the two required arguments of the growth result destination: a Child under "currentChild"
 * and a Growth under "growth". It converts them to and from a Bundle. fromBundle checks in turn
 * that each key is present, that the class can be stored, and that the value is non-null, and it
 * throws on the first failure. getArguments writes both values back under the same keys. As
 * NavDirections it also pairs the arguments with the global action to the result destination, so
 * one instance can be passed straight to NavController.navigate.
 */
package app.growth.result.nav;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;
import androidx.navigation.NavDirections;

import alnotro.hai.babycare.R;

import alnotro.hai.babycare.domain.model.Child;
import alnotro.hai.babycare.domain.model.Growth;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class GrowthResultFragmentArgs implements NavArgs, NavDirections {

  public static final GrowthResultFragmentArgs fromBundle(Bundle bundle) {
    Intrinsics.checkNotNullParameter(bundle, "bundle");
    // Setting the class loader before any read lets the app's model classes be resolved when the
    // stored values are unparcelled.
    bundle.setClassLoader(GrowthResultFragmentArgs.class.getClassLoader());
    if (!bundle.containsKey("currentChild")) {
      throw new IllegalArgumentException("Required argument \"currentChild\" is missing and does not have an android:defaultValue");
    }
    boolean assignableFrom = Parcelable.class.isAssignableFrom(Child.class);
    // The Child class must support Parcelable or Serializable; otherwise reading fails even when
    // the key is present.
    if (!assignableFrom && !Serializable.class.isAssignableFrom(Child.class)) {
      throw new UnsupportedOperationException(Intrinsics.stringPlus(Child.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
    }
    Child child = (Child)bundle.get("currentChild");
    // A key that is present but holds null is rejected just as a missing key is, with a message
    // naming the null value.
    if (child == null) {
      throw new IllegalArgumentException("Argument \"currentChild\" is marked as non-null but was passed a null value.");
    } else if (bundle.containsKey("growth")) {
      if (!Parcelable.class.isAssignableFrom(Growth.class) && !Serializable.class.isAssignableFrom(Growth.class)) {
        throw new UnsupportedOperationException(Intrinsics.stringPlus(Growth.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
      }
      Growth growth = (Growth)bundle.get("growth");
      if (growth == null) {
        throw new IllegalArgumentException("Argument \"growth\" is marked as non-null but was passed a null value.");
      }
      return new GrowthResultFragmentArgs(child, growth);
    } else {
      // Reached only after every currentChild check has passed, so a bundle missing both keys
      // reports currentChild first.
      throw new IllegalArgumentException("Required argument \"growth\" is missing and does not have an android:defaultValue");
    }
  }

  /**
   * Both fields are non-null: the constructor rejects null for either one.
   */
  public final Child child;
  public final Growth growth;

  public GrowthResultFragmentArgs(Child currentChild, Growth growth) {
    Intrinsics.checkNotNullParameter(currentChild, "currentChild");
    Intrinsics.checkNotNullParameter(growth, "growth");
    this.child = currentChild;
    this.growth = growth;
  }

  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof GrowthResultFragmentArgs)) {
      return false;
    }
    GrowthResultFragmentArgs growthResultFragmentArgs = (GrowthResultFragmentArgs)obj;
    if (!Intrinsics.areEqual(this.child, growthResultFragmentArgs.child)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.growth, growthResultFragmentArgs.growth)) {
      return false;
    }
    return true;
  }

  public final int hashCode() {
    // Combines the two hashes with the factor 31. For example, a child hash of 2 and a growth hash
    // of 5 give 5 + 2 * 31 = 67.
    return this.growth.hashCode() + this.child.hashCode() * 31;
  }

  /**
   * The save screen navigates with these arguments straight to the result destination.
   */
  @Override
  public int getActionId() {
    return R.id.action_global_growthResultFragment;
  }

  @Override
  public Bundle getArguments() {
    Bundle bundle = new Bundle();
    // Both values go in as Parcelables under the same keys that fromBundle reads, so fromBundle
    // can rebuild an instance from this bundle.
    bundle.putParcelable("currentChild", this.child);
    bundle.putParcelable("growth", this.growth);
    return bundle;
  }

  public final String toString() {
    StringBuilder builder = new StringBuilder("GrowthResultFragmentArgs(currentChild=");
    builder.append(this.child);
    builder.append(", growth=");
    builder.append(this.growth);
    builder.append(')');
    return builder.toString();
  }
}
