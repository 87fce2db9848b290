/*
 * Supplies the fragment's arguments Bundle to a NavArgsLazy when the arguments are first read, and
 * throws IllegalStateException naming the fragment if none were set.
 */
package alnotro.hai.babycare.ui.main.home.injection.add;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AddInjectionArgumentsProvider extends Lambda implements Function0 {
  public final Fragment fragment;

  /**
   * Returns the fragment's arguments, failing when there are none.
   */
  @Override
  public Object invoke() {
    Fragment fragment = this.fragment;
    Bundle arguments = fragment.getArguments();
    if (arguments == null) {
      throw new IllegalStateException("Fragment " + fragment + " has null arguments");
    } else {
      return arguments;
    }
  }

  public AddInjectionArgumentsProvider(Fragment fragment) {
    // The arity passed to Lambda is 0, matching the no-argument invoke of Function0.
    super(0);
    this.fragment = fragment;
  }
}
