/*
 * Injection entry point that BaseHiltFragment calls to fill in an AppFragment.
 */
package app.main.adapter;

import alnotro.hai.babycare.ui.main.app.AppFragment;

public interface AppFragmentInjector {
    void inject(AppFragment appFragment);
}
