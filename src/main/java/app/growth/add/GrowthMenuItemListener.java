package app.growth.add;

import android.app.Dialog;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import app.databinding.DetailFormBinding;

import alnotro.hai.babycare.R;
import alnotro.hai.babycare.ui.growth.add.GrowthInfoFragment;

import k.r.b.i_2;

/**
 * @see GrowthInfoFragment
 */
public final class GrowthMenuItemListener implements Toolbar.OnMenuItemClickListener {
  public final GrowthInfoFragment fragment;

  /**
   * Returns true for every item, including ids that are neither delete nor done.
   */
  @Override
   public final boolean onMenuItemClick(MenuItem menuItem) {
    GrowthInfoFragment fragment = this.fragment;
        int i = GrowthInfoFragment.defaultValue;
        i_2.e(fragment, "this$0");
        int itemId = menuItem.getItemId();
        boolean isValid = true;
        if (itemId != R.id.delete) {
            if (itemId == R.id.done) {
                ((DetailFormBinding) fragment.binding).emailLayout.setError(fragment.getString(R.string.please_fill_before_save));
                ((DetailFormBinding) fragment.binding).nameLayout.setError(fragment.getString(R.string.please_fill_before_save));
                CharSequence noteText = ((DetailFormBinding) fragment.binding).noteInput.getText();
                ((DetailFormBinding) fragment.binding).emailLayout.setErrorEnabled(noteText == null || noteText.length() == 0);
                CharSequence emailText = ((DetailFormBinding) fragment.binding).emailInput.getText();
                ((DetailFormBinding) fragment.binding).nameLayout.setErrorEnabled(emailText == null || emailText.length() == 0);
                // Saving goes ahead only when neither layout's x.k flag is set.
                if (((DetailFormBinding) fragment.binding).emailLayout.x.k || ((DetailFormBinding) fragment.binding).nameLayout.x.k) {
                  isValid = false;
                }
                if (isValid) {
                    fragment.getViewModel().save(fragment.buildGrowth(), false);
                }
            }
        } else {
            fragment.getDeleteDialog().show();
        }
        return true;
  }

  public GrowthMenuItemListener(GrowthInfoFragment fragment) {
    this.fragment = fragment;
  }
}
