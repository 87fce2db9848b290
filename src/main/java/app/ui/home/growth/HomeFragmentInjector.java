/*
 * Component interface that HiltBaseFragment casts its generated component to, to inject
 * HomeFragment.
 */
package app.ui.home.growth;

import alnotro.hai.babycare.ui.main.home.HomeFragment;

public interface HomeFragmentInjector {
    void inject(HomeFragment fragment);
}
