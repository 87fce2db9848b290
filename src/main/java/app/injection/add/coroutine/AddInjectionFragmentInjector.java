package app.injection.add.coroutine;

import alnotro.hai.babycare.ui.main.home.injection.add.AddInjectionFragment;

/**
 * The object returned by g() is cast to this type in setupData, so it must implement it.
 */
public interface AddInjectionFragmentInjector {
    void inject(AddInjectionFragment addInjectionFragment);
}
