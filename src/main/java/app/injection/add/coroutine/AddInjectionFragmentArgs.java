/*
 * Holds the optional Injection handed to the add-injection screen as a navigation argument, which
 * fromBundle reads from a Bundle. A missing "injection" key gives null. AddInjectionMenuListener
 * then saves with id 0, while DeleteInjectionAction requires the field to be non-null. equals,
 * hashCode and toString all depend on this single field.
 */
package app.injection.add.coroutine;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import alnotro.hai.babycare.domain.model.injection.Injection;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class AddInjectionFragmentArgs implements NavArgs {
    public final Injection injection;

    public AddInjectionFragmentArgs() {
        this.injection = null;
    }

    public static final AddInjectionFragmentArgs fromBundle(Bundle bundle) {
        Injection injection;
        // The class loader is set before reading so the Bundle can unmarshal the Injection
        // instance stored under the key.
        bundle.setClassLoader(AddInjectionFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("injection")) {
            // The test is on the Injection class rather than on the stored value, so it gives the
            // same answer on every call.
            if (Parcelable.class.isAssignableFrom(Injection.class) || Serializable.class.isAssignableFrom(Injection.class)) {
                injection = (Injection) bundle.get("injection");
            } else {
                throw new UnsupportedOperationException(Intrinsics.stringPlus(Injection.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            injection = null;
        }
        return new AddInjectionFragmentArgs(injection);
    }

    public AddInjectionFragmentArgs(Injection injection) {
        this.injection = injection;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddInjectionFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.injection, ((AddInjectionFragmentArgs) obj).injection);
    }

    @Override
    public int hashCode() {
        Injection injection = this.injection;
        // A null injection hashes to 0, matching equals, which treats two null fields as equal.
        return injection == null ? 0 : injection.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("AddInjectionFragmentArgs(injection=");
        builder.append(this.injection);
        builder.append(')');
        return builder.toString();
    }
}
