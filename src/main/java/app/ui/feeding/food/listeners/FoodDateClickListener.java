/*
 * Click handler that opens the date picker of the FoodFragment it was built with; the Kotlin null
 * check throws NullPointerException if that fragment reference is null.
 */
package app.ui.feeding.food.listeners;

import android.view.View;

import feeding.base.FeedingBaseFragment;

import alnotro.hai.babycare.ui.main.home.feeding.food.FoodFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FoodDateClickListener implements View.OnClickListener {

  public FoodDateClickListener(FoodFragment foodFragment) {
    this.fragment = foodFragment;
  }

  public final FoodFragment fragment;

  @Override
  public final void onClick(View view) {
    FeedingBaseFragment foodFragment = this.fragment;
    Intrinsics.checkNotNullParameter(foodFragment, "this$0");

    foodFragment.showDatePicker();
  }
}
