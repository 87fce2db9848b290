/*
 * Resolves the NavController of the fragment it was built with and pops every entry above the home
 * destination, leaving home itself at the top of the stack.
 */
package app.growth.result.nav;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import alnotro.hai.babycare.R;
import alnotro.hai.babycare.ui.growth.result.GrowthResultFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener that pops the back stack to the home screen.
 */
public final class HomeNavClickListener implements View.OnClickListener {
  public final GrowthResultFragment fragment;

  @Override
  public final void onClick(View view) {
    GrowthResultFragment growthResultFragment = this.fragment;
    int initMarker = GrowthResultFragment.INIT_MARKER;
    Intrinsics.checkNotNullParameter(growthResultFragment, "this$0");
    Intrinsics.checkNotNullParameter(growthResultFragment, "$this$findNavController");
    NavController navController = NavHostFragment.findNavController(growthResultFragment);
    Intrinsics.checkNotNullExpressionValue(navController, "NavHostFragment.findNavController(this)");
    final int homeId = R.id.homeFragment;
    // With inclusive set to false, home stays on the stack. If home is not on the back stack,
    // popBackStack returns false and pops nothing.
    navController.popBackStack(homeId, false);
  }

  public HomeNavClickListener(GrowthResultFragment fragment) {
    this.fragment = fragment;
  }
}
