/*
 * Supplies a ViewModelStore on demand. Each invoke calls the wrapped provider and returns the
 * store of the ViewModelStoreOwner it yields, failing with ClassCastException for any other
 * result.
 */
package app.ui.food.statistic;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Function0 provider;

    public ViewModelStoreProvider(Function0 provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public Object invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) provider.invoke()).getViewModelStore();
        return viewModelStore;
    }
}
