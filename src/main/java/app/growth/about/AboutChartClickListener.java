/*
 * Click listener that moves the about-chart fragment it holds one step back in navigation on every
 * click, whatever view was clicked.
 */
package app.growth.about;

import android.view.View;

import app.ui.food.statistic.CoroutineUtils;

import alnotro.hai.babycare.ui.growth.about.AboutChartFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * @see AboutChartFragment
 */
public final class AboutChartClickListener implements View.OnClickListener {
  public final AboutChartFragment fragment;

  @Override
   public final void onClick(View view) {
    AboutChartFragment fragment = this.fragment;
        int i = AboutChartFragment.defaultValue;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Uses the same shared navigateUp helper as NavigateUpClickListener, so both screens go
        // back the same way.
        CoroutineUtils.navigateUp(fragment);
  }

  public AboutChartClickListener(AboutChartFragment fragment) {
    this.fragment = fragment;
  }
}
