package app.babycare.ui.main.activity.listeners;

import alnotro.hai.babycare.ui.main.activity.BabyActivityFragment;

// Entry point that injects the dependencies of a BabyActivityFragment.
public interface FragmentInjector {
  /**
   * Called at most once per fragment, from HiltFragmentBase.setupData, guarded by its injected
   * flag.
   */
  void inject(BabyActivityFragment fragment);
}
