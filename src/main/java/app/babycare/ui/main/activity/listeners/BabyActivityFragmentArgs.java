/*
 * Carries the single optional navigation argument of the baby-activity screen, a BabyActivity that
 * may be null. fromBundle rebuilds it from the arguments Bundle, and ToolbarMenuListener reads it
 * through the fragment to decide whether to delete and which id to save under. Equality and
 * hashing depend on that one field.
 */
package app.babycare.ui.main.activity.listeners;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import alnotro.hai.babycare.domain.model.BabyActivity;

import java.io.Serializable;
import java.util.Objects;

public final class BabyActivityFragmentArgs implements androidx.navigation.NavArgs {

  @Nullable
  public final BabyActivity activity;

  public BabyActivityFragmentArgs() {
    this.activity = null;
  }

  public BabyActivityFragmentArgs(@Nullable BabyActivity activity) {
    this.activity = activity;
  }

  @NonNull
  public static BabyActivityFragmentArgs
  fromBundle(@NonNull Bundle bundle) {
    // Set before any read so that a Parcelable or Serializable BabyActivity stored in the bundle
    // can be rebuilt with this app's class loader.
    bundle.setClassLoader(BabyActivityFragmentArgs.class.getClassLoader());
    BabyActivity activity;
    // A missing key is not an error: the argument is optional and falls back to null.
    if (bundle.containsKey("activity")) {
      // If BabyActivity is neither Parcelable nor Serializable, this throws even when the key is
      // present.
      if (Parcelable.class.isAssignableFrom(BabyActivity.class) ||
          Serializable.class.isAssignableFrom(BabyActivity.class)) {
        activity = (BabyActivity) bundle.get("activity");
      } else {
        throw new UnsupportedOperationException(BabyActivity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      activity = null;
    }
    return new BabyActivityFragmentArgs(activity);
  }

  @Override
  public boolean equals(@Nullable Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof BabyActivityFragmentArgs)) {
      return false;
    }
    BabyActivityFragmentArgs that = (BabyActivityFragmentArgs) object;
    if (!Objects.equals(activity, that.activity)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 0;
    // With one field the seed adds nothing: 31 * 0 + activity.hashCode() is just the activity's
    // hash, and a null activity hashes to 0.
    result = 31 * result + (activity != null ? activity.hashCode() : 0);
    return result;
  }

  @NonNull
  @Override
  public String toString() {
    return "BabyActivityFragmentArgs(" +
        "activity=" + activity +
        ")";
  }

}
