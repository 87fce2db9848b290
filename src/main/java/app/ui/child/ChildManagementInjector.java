/*
 * Hilt component entry point that injects dependencies into a ChildManagementFragment.
 */
package app.ui.child;

import alnotro.hai.babycare.ui.main.account.child.ChildManagementFragment;

public interface ChildManagementInjector {

	void inject(ChildManagementFragment fragment);
}
