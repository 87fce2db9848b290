/*
 * Keeps typed, final references to the views of a form laid out in a ConstraintLayout: two
 * extended floating action buttons, two text inputs and five text views. A caller builds it once
 * from views it has already found, then reaches them through the public fields instead of
 * repeating lookups. The root handed to the constructor is what getRoot returns, so it must be the
 * top of the same hierarchy the other views sit in.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

// Form (ExtendedFAB + TextInput + TextView)
public final class ActionFormBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ExtendedFloatingActionButton primaryFab;

    @NonNull
    public final ExtendedFloatingActionButton secondaryFab;

    @NonNull
    public final TextInputEditText firstInput;

    @NonNull
    public final TextInputEditText secondInput;

    @NonNull
    public final TextView textOne;

    @NonNull
    public final TextView textTwo;

    @NonNull
    public final TextView textThree;

    @NonNull
    public final TextView textFour;

    @NonNull
    public final TextView textFive;

    /**
     * Arguments are matched by position only. Two arguments of the same type can be swapped
     * without a compile error, for example primaryFab and secondaryFab, or firstInput and
     * secondInput, and the wrong view then ends up in each field.
     */
    public ActionFormBinding(@NonNull ConstraintLayout root,
            @NonNull ExtendedFloatingActionButton primaryFab,
            @NonNull ExtendedFloatingActionButton secondaryFab,
            @NonNull TextInputEditText firstInput,
            @NonNull TextInputEditText secondInput,
            @NonNull TextInputLayout firstLayout,
            @NonNull TextInputLayout secondLayout,
            @NonNull TextView textOne,
            @NonNull TextView textTwo,
            @NonNull TextView textThree,
            @NonNull TextView textFour,
            @NonNull TextView textFive) {
        this.root = root;
        this.primaryFab = primaryFab;
        this.secondaryFab = secondaryFab;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
    }

    /**
     * Returns the ConstraintLayout passed in as root, which the ViewBinding contract treats as the
     * top view of the bound hierarchy.
     */
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
