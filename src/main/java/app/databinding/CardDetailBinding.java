/*
 * Holds final references to a CardView and three of its text views, with the card itself returned
 * by getRoot.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

// Card chi tiết với ImageView
public final class CardDetailBinding implements ViewBinding {
    @NonNull
    public final CardView root;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    /**
     * Takes six views by position. The fifth argument, titleText, sits between secondText and
     * thirdText, so the last argument becomes thirdText, not the fifth one.
     */
    public CardDetailBinding(@NonNull CardView root, @NonNull ImageView imageView,
            @NonNull TextView firstText, @NonNull TextView secondText,
            @NonNull TextView titleText, @NonNull TextView thirdText) {
        this.root = root;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
