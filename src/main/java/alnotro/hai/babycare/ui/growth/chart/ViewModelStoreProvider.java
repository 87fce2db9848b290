/*
 * Produces, on each call, the view-model store of the owner returned by the wrapped function, so
 * createViewModelLazy scopes its view model to that owner.
 */
package alnotro.hai.babycare.ui.growth.chart;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
	public final Function0 ownerProducer;
	@Override public Object invoke() {
		// The producer's result must be a ViewModelStoreOwner, or this cast throws.
		final ViewModelStore viewModelStore = ((ViewModelStoreOwner)ownerProducer.invoke())
			.getViewModelStore();
		return viewModelStore;
	}

	public ViewModelStoreProvider(Function0 ownerProducer) {
		super(0);
		this.ownerProducer = ownerProducer;
	}
}
