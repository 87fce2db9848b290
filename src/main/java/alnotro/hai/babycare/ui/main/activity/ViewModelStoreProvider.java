/*
 * Produces a ViewModelStore by calling the owner producer and asking that owner for its store.
 */
package alnotro.hai.babycare.ui.main.activity;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore>
    implements Function0<ViewModelStore> {
  public final Function0<? extends ViewModelStoreOwner> ownerProducer;

  public ViewModelStoreProvider(final Function0<? extends ViewModelStoreOwner> ownerProducer) {
    super(0);
    this.ownerProducer = ownerProducer;
  }

  /**
   * The owner is looked up on every invoke rather than at construction, so a lazy caller resolves
   * it only when the view model is first needed.
   */
  @Override public ViewModelStore invoke() {
    final ViewModelStore viewModelStore = ownerProducer.invoke().getViewModelStore();
    return viewModelStore;
  }
}
