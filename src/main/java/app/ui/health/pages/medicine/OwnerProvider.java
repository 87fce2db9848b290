/*
 * Zero-argument function returning the fragment it wraps, used as the owner producer, so the view
 * model lives in that fragment's own ViewModelStore.
 */
package app.ui.health.pages.medicine;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return fragment;
    }

    public OwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
