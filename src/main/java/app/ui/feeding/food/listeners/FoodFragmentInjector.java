package app.ui.feeding.food.listeners;

import alnotro.hai.babycare.ui.main.home.feeding.food.FoodFragment;

/** Injects the members of a {@link FoodFragment}. */
public interface FoodFragmentInjector {
  /**
   * Implemented by the object that BaseHiltFragment.g() returns, since setupData casts the result
   * to this type.
   */
  void inject(FoodFragment foodFragment);
}
