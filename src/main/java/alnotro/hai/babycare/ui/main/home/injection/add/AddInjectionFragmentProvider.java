/*
 * Returns the fragment it was built with; AddInjectionFragment passes it as the owner producer to
 * AddInjectionViewModelStoreProvider, so the view model store comes from that same fragment.
 */
package alnotro.hai.babycare.ui.main.home.injection.add;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AddInjectionFragmentProvider extends Lambda implements Function0 {
  public final Fragment fragment;

  /**
   * Returns the fragment.
   */
  @Override
  public Object invoke() {
    return fragment;
  }

  /**
   * Constructs an instance of #FragmentProvider.
   */
  public AddInjectionFragmentProvider(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }
}
