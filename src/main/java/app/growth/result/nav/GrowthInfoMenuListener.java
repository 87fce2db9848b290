/*
 * Toolbar menu listener for the growth result screen that opens the growth info destination for
 * the measurement the fragment is showing. On a click it takes the Growth from the fragment's view
 * model, puts it in a new Bundle under the key "growth", and navigates with the global action
 * through the fragment's NavController. The Growth is stored as a Parcelable when its class
 * implements Parcelable, and otherwise as a Serializable.
 */
package app.growth.result.nav;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;


import alnotro.hai.babycare.R;
import alnotro.hai.babycare.domain.model.Growth;
import alnotro.hai.babycare.ui.growth.result.GrowthResultFragment;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class GrowthInfoMenuListener implements Toolbar.OnMenuItemClickListener {
  /**
   * Fragment that supplies both the view model holding the Growth and the NavController that
   * performs the navigation.
   */
  public final GrowthResultFragment fragment;

  @Override
  public final boolean onMenuItemClick(MenuItem menuItem) {
    GrowthResultFragment growthResultFragment = this.fragment;
    int initMarker = GrowthResultFragment.INIT_MARKER;
    Intrinsics.checkNotNullParameter(growthResultFragment, "this$0");
    Intrinsics.checkNotNullParameter(growthResultFragment, "$this$findNavController");
    // The fragment must sit inside a NavHostFragment, because findNavController throws
    // IllegalStateException when no controller can be found.
    NavController navController = NavHostFragment.findNavController(growthResultFragment);
    Intrinsics.checkNotNullExpressionValue(navController, "NavHostFragment.findNavController(this)");
    final Growth growth = growthResultFragment.getViewModel().growth;
    final Bundle bundle = new Bundle();
    // The test is on the declared class, not on the instance, so every click takes the same
    // branch. A class with neither interface fails with UnsupportedOperationException before any
    // navigation.
    if (Parcelable.class.isAssignableFrom(Growth.class)) {
      bundle.putParcelable("growth", growth);
    } else {
      if (!Serializable.class.isAssignableFrom(Growth.class)) {
        throw new UnsupportedOperationException(Intrinsics.stringPlus(Growth.class.getName(),
            " must implement Parcelable or Serializable or must be an Enum."));
      }
      bundle.putSerializable("growth", (Serializable) (Object) growth);
    }
    // Null NavOptions leave the destination's animations and back stack behavior to the navigation
    // graph.
    navController.navigate(R.id.action_global_growthInfoFragment, bundle, null);
    return true;
  }

  public GrowthInfoMenuListener(GrowthResultFragment fragment) {
    this.fragment = fragment;
  }
}
