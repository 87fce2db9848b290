/*
 * Supplies a fragment's arguments Bundle as a zero-argument Kotlin function, failing at once
 * rather than returning null.
 */
package alnotro.hai.babycare.ui.main.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArgumentsProvider extends Lambda<Bundle> implements Function0<Bundle> {
  public final Fragment fragment;

  public ArgumentsProvider(final Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override public Bundle invoke() {
    final Bundle arguments = fragment.getArguments();
    // A fragment created without arguments fails here, so navigation argument parsing never
    // receives null.
    if (arguments == null) {
      throw new IllegalStateException("Fragment " + fragment + " has null arguments");
    }
    return arguments;
  }
}
