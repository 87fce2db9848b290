/*
 * Holds final references to a ConstraintLayout form with three text inputs, two input layouts, a
 * DateTimeSelectView and an AutoCompleteTextView used as a dropdown. Callers pass in views they
 * have already found, then read or set values through the fields.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import alnotro.hai.babycare.view.DateTimeSelectView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

// Form nhập liệu với trường văn bản + DateTimeSelectView + Dropdown
public final class DateInputFormBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextInputEditText firstInput;

    @NonNull
    public final TextInputEditText secondInput;

    @NonNull
    public final TextInputEditText thirdInput;

    @NonNull
    public final TextInputLayout firstLayout;

    @NonNull
    public final TextInputLayout secondLayout;

    @NonNull
    public final DateTimeSelectView dateSelect;

    @NonNull
    public final AutoCompleteTextView dropdown;

    /**
     * Inputs and layouts come by position in two groups of three. firstLayout and secondLayout
     * take the fifth and sixth arguments, and the seventh, thirdLayout, comes before dateSelect.
     * Reordering the three TextInputEditText arguments or the three TextInputLayout arguments
     * still compiles.
     */
    public DateInputFormBinding(@NonNull ConstraintLayout root,
            @NonNull TextInputEditText firstInput,
            @NonNull TextInputEditText secondInput,
            @NonNull TextInputEditText thirdInput,
            @NonNull TextInputLayout firstLayout,
            @NonNull TextInputLayout secondLayout,
            @NonNull TextInputLayout thirdLayout,
            @NonNull DateTimeSelectView dateSelect,
            @NonNull AutoCompleteTextView dropdown) {
        this.root = root;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.dateSelect = dateSelect;
        this.dropdown = dropdown;
    }

    /**
     * Returns the ConstraintLayout root.
     */
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
