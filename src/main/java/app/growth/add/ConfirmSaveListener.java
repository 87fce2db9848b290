/*
 * Dialog button listener that rebuilds the growth entry from the fragment's current inputs and
 * hands it to the view model's save. The pressed button index is ignored.
 */
package app.growth.add;

import android.content.DialogInterface;

import alnotro.hai.babycare.ui.growth.add.GrowthInfoFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * @see GrowthInfoFragment
 */
public final class ConfirmSaveListener implements DialogInterface.OnClickListener {
  public final GrowthInfoFragment fragment;

  @Override
   public final void onClick(DialogInterface dialogInterface, int which) {
    GrowthInfoFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        int i = GrowthInfoFragment.defaultValue;
        // Passes true as the second argument, where the toolbar's done action passes false to the
        // same call.
        fragment.getViewModel().save(fragment.buildGrowth(), true);
  }

  public ConfirmSaveListener(GrowthInfoFragment fragment) {
    this.fragment = fragment;
  }
}
