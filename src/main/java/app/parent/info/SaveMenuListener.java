/*
 * Handles the save menu item: it checks the three form fields and passes the collected Parent to
 * the view model only when all of them pass.
 */
package app.parent.info;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import app.databinding.ProfileFormBinding;

import com.google.android.material.textfield.TextInputLayout;
import kotlin.text.StringsKt;

import alnotro.hai.core.util.KeyboardUtils;

import alnotro.hai.babycare.R;

public final class SaveMenuListener implements Toolbar.OnMenuItemClickListener {
    public final ParentInfoFragment fragment;

    @Override
    public final boolean onMenuItemClick(MenuItem p1) {
        ParentInfoFragment fragment = this.fragment;
        ((ProfileFormBinding) fragment.getBinding()).layoutName.setError(fragment.getString(R.string.please_fill_before_save));
        ((ProfileFormBinding) fragment.getBinding()).layoutAge.setError(fragment.getString(R.string.please_fill_before_save));
        ((ProfileFormBinding) fragment.getBinding()).layoutCountry.setError(fragment.getString(R.string.please_fill_before_save));
        TextInputLayout textInputLayout = ((ProfileFormBinding) fragment.getBinding()).layoutName;
        CharSequence nameText = ((ProfileFormBinding) fragment.getBinding()).inputName.getText();
        boolean hasError = false;
        // Name fails only when it is empty; text made only of spaces passes here and is later
        // trimmed to empty by collectParent.
        textInputLayout.setErrorEnabled(nameText == null || nameText.length() == 0);
        TextInputLayout textInputLayout2 = ((ProfileFormBinding) fragment.getBinding()).layoutAge;
        CharSequence ageText = ((ProfileFormBinding) fragment.getBinding()).inputAge.getText();
        // Age fails when it is not a whole number: "12a" or "" give null from toIntOrNull, while
        // "34" passes.
        textInputLayout2.setErrorEnabled(ageText == null || StringsKt.toIntOrNull(ageText.toString()) == null);
        TextInputLayout textInputLayout3 = ((ProfileFormBinding) fragment.getBinding()).layoutCountry;
        CharSequence countryText = ((ProfileFormBinding) fragment.getBinding()).inputCountry.getText();
        textInputLayout3.setErrorEnabled(countryText == null || countryText.length() == 0);
        // The error flags just set are read back, so any one failing field blocks the save.
        if (((ProfileFormBinding) fragment.getBinding()).layoutName.isErrorEnabled() || ((ProfileFormBinding) fragment.getBinding()).layoutAge.isErrorEnabled() || ((ProfileFormBinding) fragment.getBinding()).layoutCountry.isErrorEnabled()) {
            hasError = true;
        }
        if (!hasError) {
            KeyboardUtils.hideKeyboard(fragment.getView());
            fragment.getViewModel().insertParentInfoIfNeed(fragment.collectParent());
        }
        // Returns true on every click, marking the event handled whether or not a save was
        // requested.
        return true;
    }

    public SaveMenuListener(ParentInfoFragment fragment) {
        this.fragment = fragment;
    }
}
