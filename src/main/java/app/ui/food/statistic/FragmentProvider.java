/*
 * Zero-argument function that returns the fragment it was built with. FoodStatisticFragment passes
 * it to ViewModelStoreProvider so the fragment acts as its own view model store owner.
 */
package app.ui.food.statistic;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return fragment;
    }
}
