/*
 * Holds a form layout's ConstraintLayout root, an ad TemplateView, three TextInputEditText fields,
 * and two TextViews for error and hint text. The constructor copies references into final fields
 * by position, so argument order decides which input each field points at; getRoot returns the
 * root.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FormAdsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TemplateView adView;

  @NonNull
  public final TextInputEditText inputAmount;

  @NonNull
  public final TextInputEditText inputFood;

  @NonNull
  public final TextInputEditText inputNote;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView hintText;

  /**
   * Mapping is positional: the first TextInputEditText argument becomes inputAmount, the second
   * inputFood and the third inputNote.
   */
  public FormAdsBinding(@NonNull ConstraintLayout rootView, @NonNull TemplateView adView,
      @NonNull TextInputEditText nameInput, @NonNull TextInputEditText emailInput,
      @NonNull TextInputEditText phoneInput, @NonNull TextInputLayout nameLayout,
      @NonNull TextInputLayout emailLayout, @NonNull TextView errorText, @NonNull TextView hintText) {
    this.rootView = rootView;
    this.adView = adView;
    this.inputAmount = nameInput;
    this.inputFood = emailInput;
    this.inputNote = phoneInput;
    this.errorText = errorText;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
