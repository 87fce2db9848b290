/*
 * Keeps final references to a LinearLayout form with a toolbar, a native ad template view, a
 * divider, a radio group, two text inputs with their layouts, an avatar image and one radio
 * button. Callers construct it from views they have already found and use the fields to reach each
 * view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

// Form có RadioButton + TextInput + quảng cáo gốc
public final class RadioFormBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TemplateView adTemplate;

    @NonNull
    public final View divider;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final TextInputEditText nameInput;

    @NonNull
    public final TextInputEditText emailInput;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final TextInputLayout nameLayout;

    @NonNull
    public final TextInputLayout emailLayout;

    @NonNull
    public final RadioButton radioButton;

    /**
     * Takes fourteen arguments by position. The two RadioButton arguments come just before
     * titleText: secondRadioButton first, then radioButton, and the later one is what the
     * radioButton field holds. divider is typed as a plain View, so any view type fits that slot
     * without a compile error.
     */
    public RadioFormBinding(@NonNull LinearLayout root,
            @NonNull Toolbar toolbar,
            @NonNull TemplateView adTemplate,
            @NonNull AppBarLayout appBarLayout,
            @NonNull View divider,
            @NonNull RadioGroup radioGroup,
            @NonNull TextInputEditText nameInput,
            @NonNull TextInputEditText emailInput,
            @NonNull ImageView avatarImage,
            @NonNull TextInputLayout nameLayout,
            @NonNull TextInputLayout emailLayout,
            @NonNull RadioButton secondRadioButton,
            @NonNull RadioButton radioButton,
            @NonNull TextView titleText) {
        this.root = root;
        this.toolbar = toolbar;
        this.adTemplate = adTemplate;
        this.divider = divider;
        this.radioGroup = radioGroup;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.avatarImage = avatarImage;
        this.nameLayout = nameLayout;
        this.emailLayout = emailLayout;
        this.radioButton = radioButton;
    }

    /**
     * Returns the LinearLayout root.
     */
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
