/*
 * Click listener that takes the growth-entry fragment one step back through the shared navigateUp
 * helper, whatever view was clicked.
 */
package app.growth.add;

import android.view.View;

import alnotro.hai.babycare.ui.growth.add.GrowthInfoFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * @see GrowthInfoFragment
 */
public final class NavigateUpClickListener implements View.OnClickListener {
  public final GrowthInfoFragment fragment;

  @Override
   public final void onClick(View view) {
    GrowthInfoFragment fragment = this.fragment;
        int i = GrowthInfoFragment.defaultValue;
        // Throws at once if the listener was built with a null fragment.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        app.ui.food.statistic.CoroutineUtils.navigateUp(fragment);
  }

  public NavigateUpClickListener(GrowthInfoFragment fragment) {
    this.fragment = fragment;
  }
}
