/*
 * Toolbar menu handler for the growth-entry screen. The delete item opens the fragment's delete
 * dialog. The done item flags the weight and height fields as required, shows an error on each
 * empty one, and saves only when both hold text. Every item click counts as handled, whether its
 * id matched or not.
 */
package app.growth.add;

import android.app.Dialog;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import app.databinding.FragmentAddWeightBinding;

import alnotro.hai.babycare.R;
import alnotro.hai.babycare.ui.growth.add.GrowthInfoFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * @see GrowthInfoFragment
 */
public final class GrowthMenuItemListener implements Toolbar.OnMenuItemClickListener {
  public final GrowthInfoFragment fragment;

  @Override
   public final boolean onMenuItemClick(MenuItem menuItem) {
    GrowthInfoFragment fragment = this.fragment;
        int i = GrowthInfoFragment.defaultValue;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        int itemId = menuItem.getItemId();
        boolean isValid = true;
        if (itemId != R.id.delete) {
            if (itemId == R.id.done) {
                ((FragmentAddWeightBinding) fragment.binding).layoutWeight.setError(fragment.getString(R.string.please_fill_before_save));
                ((FragmentAddWeightBinding) fragment.binding).layoutHeight.setError(fragment.getString(R.string.please_fill_before_save));
                // setError also switches the error on for both layouts, so the next calls turn it
                // back off for any field that holds text and leave it on for empty ones.
                CharSequence noteText = ((FragmentAddWeightBinding) fragment.binding).inputWeight.getText();
                ((FragmentAddWeightBinding) fragment.binding).layoutWeight.setErrorEnabled(noteText == null || noteText.length() == 0);
                CharSequence emailText = ((FragmentAddWeightBinding) fragment.binding).inputHeight.getText();
                ((FragmentAddWeightBinding) fragment.binding).layoutHeight.setErrorEnabled(emailText == null || emailText.length() == 0);
                // Saving goes ahead only when neither layout shows its error.
                if (((FragmentAddWeightBinding) fragment.binding).layoutWeight.isErrorEnabled() || ((FragmentAddWeightBinding) fragment.binding).layoutHeight.isErrorEnabled()) {
                  isValid = false;
                }
                // Example: weight 3.5 with an empty height leaves the height error on, so nothing
                // is saved and the message shows under height only.
                if (isValid) {
                    fragment.getViewModel().save(fragment.buildGrowth(), false);
                }
            }
        } else {
            fragment.getDeleteDialog().show();
        }
        // Returning true for every id, unknown ones included, stops the click from being passed to
        // any other handler.
        return true;
  }

  public GrowthMenuItemListener(GrowthInfoFragment fragment) {
    this.fragment = fragment;
  }
}
