/*
 * Rejects, by throwing ClassCastException, any fragment attached through the manager it is
 * registered with that does not implement HealthChildFragmentCallback; one shared static instance
 * serves every registration.
 */
package app.ui.health.pages;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;

public final class ChildFragmentAttachListener implements FragmentOnAttachListener {
    public static final ChildFragmentAttachListener INSTANCE = new ChildFragmentAttachListener();

    @Override
    public final void onAttachFragment(FragmentManager manager, Fragment fragment) {
        if (!(fragment instanceof HealthChildFragmentCallback)) {
            throw new ClassCastException("Child fragment must implement HealthChildFragmentCallback");
        }
    }
}
