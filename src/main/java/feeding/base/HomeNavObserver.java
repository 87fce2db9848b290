/*
 * On a refresh event, pops the back stack of the activity's nav_host_fragment down to homeFragment
 * and keeps home itself (inclusive is false), which closes every destination stacked above it.
 */
package feeding.base;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.navigation.Navigation;

import alnotro.hai.babycare.R;

public final class HomeNavObserver implements Observer {
    public final FeedingBaseFragment fragment;

    public HomeNavObserver(FeedingBaseFragment feedingBaseFragment) {
        this.fragment = feedingBaseFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Fragment fragment = this.fragment;
        FragmentActivity activity = fragment.requireActivity();
        Navigation.findNavController(activity, R.id.nav_host_fragment).popBackStack(R.id.homeFragment, false);
    }
}
