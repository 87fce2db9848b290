/*
 * Keeps final references to a ConstraintLayout screen: a toolbar, a native ad template view, three
 * text inputs, an avatar image, two input layouts and two text views. Callers construct it from
 * views they have already found, then use the fields to fill the form and read what was typed.
 * getRoot returns the root layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

// Form có Toolbar + quảng cáo gốc + Ảnh + Nhập liệu
public final class DetailFormBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TemplateView adTemplate;

    @NonNull
    public final TextInputEditText nameInput;

    @NonNull
    public final TextInputEditText emailInput;

    @NonNull
    public final TextInputEditText noteInput;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final TextInputLayout nameLayout;

    @NonNull
    public final TextInputLayout emailLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Takes fourteen arguments by position. The TextInputLayout arguments arrive as thirdLayout,
     * nameLayout and emailLayout in that order, so the second and third of them become nameLayout
     * and emailLayout. In the same way, titleText and subtitleText are the first two of the three
     * trailing TextView arguments. Same-typed arguments swapped by mistake still compile.
     */
    public DetailFormBinding(@NonNull ConstraintLayout root,
            @NonNull Toolbar toolbar,
            @NonNull TemplateView adTemplate,
            @NonNull AppBarLayout appBarLayout,
            @NonNull TextInputEditText nameInput,
            @NonNull TextInputEditText emailInput,
            @NonNull TextInputEditText noteInput,
            @NonNull ImageView avatarImage,
            @NonNull TextInputLayout thirdLayout,
            @NonNull TextInputLayout nameLayout,
            @NonNull TextInputLayout emailLayout,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull TextView footerText) {
        this.root = root;
        this.toolbar = toolbar;
        this.adTemplate = adTemplate;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.noteInput = noteInput;
        this.avatarImage = avatarImage;
        this.nameLayout = nameLayout;
        this.emailLayout = emailLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
