package app.injection.add.coroutine;

import alnotro.hai.babycare.ui.main.home.injection.add.AddInjectionFragment;

/**
 * setupData casts the object that generatedComponent() returns to this type.
 */
public interface AddInjectionFragmentInjector {
    void inject(AddInjectionFragment addInjectionFragment);
}
