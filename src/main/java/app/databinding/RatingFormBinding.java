/*
 * Holds final references to a LinearLayout root with a toolbar, a button and a rating bar.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

// Form đánh giá (RatingBar + Button)
public final class RatingFormBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final RatingBar ratingBar;

    /**
     * The button arrives as actionButton and is kept as btnSubmit. Reading the rating from
     * ratingBar and handling clicks on btnSubmit are left to the caller.
     */
    public RatingFormBinding(@NonNull LinearLayout root,
            @NonNull Toolbar toolbar,
            @NonNull AppBarLayout appBarLayout,
            @NonNull Button actionButton,
            @NonNull RatingBar ratingBar) {
        this.root = root;
        this.toolbar = toolbar;
        this.btnSubmit = actionButton;
        this.ratingBar = ratingBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
