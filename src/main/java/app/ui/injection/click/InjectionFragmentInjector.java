/*
 * Injection entry point that HiltInjectionFragment casts its component to.
 */
package app.ui.injection.click;

import alnotro.hai.babycare.ui.main.home.injection.BabyInjectionFragment;

public interface InjectionFragmentInjector {
    void inject(BabyInjectionFragment fragment);
}
