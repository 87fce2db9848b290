package app.account.coroutine;

import alnotro.hai.babycare.ui.main.account.AccountFragment;

/**
 * setupData casts the object returned by generatedComponent() to this type.
 */
public interface AccountFragmentInjector {
    void inject(AccountFragment accountFragment);
}
