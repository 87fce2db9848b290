/*
 * Turns an owner-producing function into a ViewModelStore supplier for createViewModelLazy. Each
 * invoke calls the producer again, casts its result to ViewModelStoreOwner and returns that
 * owner's store.
 */
package alnotro.hai.babycare.ui.main.home.injection.add;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddInjectionViewModelStoreProvider extends Lambda implements Function0 {
  public final Function0 ownerProducer;

  /**
   * Returns the view model store of the produced owner.
   */
  @Override
  public Object invoke() {
    // A producer that returns something other than a ViewModelStoreOwner fails here with
    // ClassCastException.
    ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke())
        .getViewModelStore();
    Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
    return viewModelStore;
  }

  public AddInjectionViewModelStoreProvider(Function0 ownerProducer) {
    super(0);
    this.ownerProducer = ownerProducer;
  }
}
