/*
 * Bundles final references to a screen built on a ConstraintLayout: a toolbar, three buttons, one
 * text input with its layout, a RecyclerView and a status text view. Callers construct it from
 * views they have already found and then use the public fields directly. The root given to the
 * constructor is returned by getRoot and acts as the top of the bound hierarchy.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

// Toolbar + Form + Button + RecyclerView
public final class ButtonFormBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final Button firstButton;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final Button thirdButton;

    @NonNull
    public final TextInputEditText inputField;

    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView statusText;

    public ButtonFormBinding(@NonNull ConstraintLayout root,
            @NonNull Toolbar toolbar,
            @NonNull AppBarLayout appBarLayout,
            @NonNull Button firstButton,
            @NonNull Button secondButton,
            @NonNull Button thirdButton,
            @NonNull TextInputEditText inputField,
            @NonNull TextInputLayout inputLayout,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull TextView statusText,
            @NonNull TextView footerText) {
        this.root = root;
        this.toolbar = toolbar;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.inputField = inputField;
        this.inputLayout = inputLayout;
        this.recyclerView = recyclerView;
        this.statusText = statusText;
    }

    /**
     * Hands back root, the ConstraintLayout, as the ViewBinding top view.
     */
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
