/*
 * Keeps final references to a ConstraintLayout form with a native ad template view, two text
 * inputs, two text views and an AutoCompleteTextView dropdown. Callers build it from views they
 * have already found and reach each one through its field. The root is what getRoot returns.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

// Form (TextInput + Dropdown + quảng cáo gốc)
public final class SearchFormBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TemplateView adTemplate;

    @NonNull
    public final TextInputEditText nameInput;

    @NonNull
    public final TextInputEditText emailInput;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final AutoCompleteTextView dropdown;

    /**
     * Takes nine views by position, with the two TextInputLayout arguments between emailInput and
     * titleText. nameInput and emailInput share a type, as do titleText and subtitleText, so
     * swapping either pair still compiles.
     */
    public SearchFormBinding(@NonNull ConstraintLayout root, @NonNull TemplateView adTemplate,
            @NonNull TextInputEditText nameInput, @NonNull TextInputEditText emailInput,
            @NonNull TextInputLayout nameLayout, @NonNull TextInputLayout emailLayout,
            @NonNull TextView titleText, @NonNull TextView subtitleText,
            @NonNull AutoCompleteTextView dropdown) {
        this.root = root;
        this.adTemplate = adTemplate;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dropdown = dropdown;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
