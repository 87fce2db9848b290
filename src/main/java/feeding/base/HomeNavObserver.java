package feeding.base;

import androidx.fragment.app.Fragment;

import e.m.c.l_2;
import e.p.a0;

import alnotro.hai.babycare.R;

public final class HomeNavObserver implements a0 {
    public final FeedingBaseFragment fragment;

    public HomeNavObserver(FeedingBaseFragment feedingBaseFragment) {
        this.fragment = feedingBaseFragment;
    }

    @Override
    public final void a(Object obj) {
        // The emitted value is ignored; requireActivity throws if the fragment is detached when
        // the event arrives.
        Fragment fragment = this.fragment;
        l_2 activity = fragment.requireActivity();
        e.m.a.h(activity, R.id.nav_host_fragment).i(R.id.homeFragment, false);
    }
}
