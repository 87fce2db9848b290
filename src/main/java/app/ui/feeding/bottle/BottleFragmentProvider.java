/*
 * A zero-argument function that returns the fragment it was built with; it serves as the owner
 * producer for the view-model store lookup.
 */
package app.ui.feeding.bottle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BottleFragmentProvider extends Lambda implements Function0 {
    public final Fragment $fragment;

    public BottleFragmentProvider(Fragment fragment) {
        super(0);
        this.$fragment = fragment;
    }

    @Override
    public Object invoke() {
        return this.$fragment;
    }
}
