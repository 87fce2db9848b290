/*
 * Keeps final references to a ConstraintLayout root, its toolbar and one title text view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

// Toolbar + ImageView + TextView nội dung
public final class HeaderTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleText;

    /**
     * Takes seven views by position. The last argument becomes titleText, not the first TextView,
     * so firstText and secondText fill the fifth and sixth slots ahead of it.
     */
    public HeaderTextBinding(@NonNull ConstraintLayout root,
            @NonNull Toolbar toolbar,
            @NonNull AppBarLayout appBarLayout,
            @NonNull ImageView imageView,
            @NonNull TextView firstText,
            @NonNull TextView secondText,
            @NonNull TextView titleText) {
        this.root = root;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
