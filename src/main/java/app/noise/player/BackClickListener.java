/*
 * Click handler that moves one step up the navigation graph from the noise list fragment it was
 * built with. It finds the NavController through NavHostFragment, and it ignores the clicked view.
 */
package app.noise.player;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import alnotro.hai.babycare.ui.noise.NoiseListFragment;
import kotlin.jvm.internal.Intrinsics;

/** Navigates back from the noise list. */
public final class BackClickListener implements View.OnClickListener {
  public final  NoiseListFragment fragment ;

  public BackClickListener(  NoiseListFragment fragment){
    this.fragment=fragment ;
  }

  @Override
  public final void onClick(View it) {
    NoiseListFragment fragment = this.fragment;
    int flags = NoiseListFragment.DEFAULT_FLAGS;
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    Intrinsics.checkNotNullParameter(
        fragment, "$this$findNavController");
    // NavHostFragment.findNavController throws IllegalStateException when the fragment is not
    // hosted inside a navigation host.
    NavController navController = NavHostFragment.findNavController(fragment);
    Intrinsics.checkNotNullExpressionValue(navController, "NavHostFragment.findNavController(this)");
    navController.navigateUp();
  }
}
