/*
 * Turns each state emitted by the growth-entry view model into a UI outcome. A flags state reports
 * a save. With data, it opens the result screen for the current child and a freshly built entry.
 * With an error, it shows the override dialog. Otherwise it shows a cannot-save toast. A result
 * state reports a delete. When its isLoading flag is true, it shows a toast and pops back to the
 * home screen; otherwise it shows a cannot-delete toast.
 */
package app.growth.add;

import android.app.Dialog;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.growth.result.nav.GrowthResultFragmentArgs;
import app.ui.food.statistic.CoroutineUtils;

import androidx.lifecycle.Observer;

import alnotro.hai.babycare.R;
import alnotro.hai.babycare.domain.model.Child;
import alnotro.hai.babycare.domain.model.Growth;
import alnotro.hai.babycare.ui.growth.add.GrowthInfoFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * @see GrowthInfoFragment
 */
public final class GrowthStateObserver implements Observer {
  public final GrowthInfoFragment fragment;

  @Override
   public final void onChanged(Object obj) {
    GrowthInfoFragment fragment = this.fragment;
        GrowthInfoState growthInfoState = (GrowthInfoState) obj;
        int i = GrowthInfoFragment.defaultValue;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (growthInfoState instanceof GrowthInfoState.GrowthInfoFlags) {
            GrowthInfoState.GrowthInfoFlags growthInfoFlags = (GrowthInfoState.GrowthInfoFlags) growthInfoState;
            // hasData is checked before hasError, so a state with both flags set navigates and
            // never shows the dialog.
            if (growthInfoFlags.hasData) {
                Intrinsics.checkNotNullParameter(fragment, "$this$findNavController");
                NavController controller = NavHostFragment.findNavController(fragment);
                Intrinsics.checkNotNullExpressionValue(controller, "NavHostFragment.findNavController(this)");
                // The view model's child must already be loaded; a null value throws here instead
                // of navigating.
                Object currentChild = fragment.getViewModel().getChild().getValue();
                Intrinsics.checkNotNull(currentChild);
                Intrinsics.checkNotNullExpressionValue(currentChild, "viewModel.currentChild.value!!");
                Child child = (Child) currentChild;
                // The entry is rebuilt from the current inputs rather than read from the state, so
                // it matches what is on screen at this moment.
                Growth growth = fragment.buildGrowth();
                Intrinsics.checkNotNullParameter(child, "currentChild");
                Intrinsics.checkNotNullParameter(growth, "growth");
                controller.navigate(new GrowthResultFragmentArgs(child, growth));
            } else if (growthInfoFlags.hasError) {
                Object value = fragment.getOverrideDialog();
                Intrinsics.checkNotNullExpressionValue(value, "<get-overrideDialog>(...)");
                ((Dialog) value).show();
            } else {
                String string = fragment.getString(R.string.can_not_save);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.can_not_save)");
                CoroutineUtils.showToast(fragment, string);
            }
        } else if (growthInfoState instanceof GrowthInfoState.GrowthInfoResult) {
            // A true isLoading flag is treated as a successful delete.
            if (((GrowthInfoState.GrowthInfoResult) growthInfoState).isLoading) {
                String deletedMessage = fragment.getString(R.string.deleted);
                Intrinsics.checkNotNullExpressionValue(deletedMessage, "getString(R.string.deleted)");
                CoroutineUtils.showToast(fragment, deletedMessage);
                Intrinsics.checkNotNullParameter(fragment, "$this$findNavController");
                NavController homeController = NavHostFragment.findNavController(fragment);
                Intrinsics.checkNotNullExpressionValue(homeController, "NavHostFragment.findNavController(this)");
                // Pops back to the home destination but keeps home itself, because inclusive is
                // false; every screen stacked above home is removed.
                homeController.popBackStack(R.id.homeFragment, false);
            } else {
                String string2 = fragment.getString(R.string.can_not_delete);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.can_not_delete)");
                CoroutineUtils.showToast(fragment, string2);
            }
        }
  }

  public GrowthStateObserver(GrowthInfoFragment fragment) {
    this.fragment = fragment;
  }
}
