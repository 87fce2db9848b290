/*
 * Holds final references to a CardView and two of its text views, with the card as root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

// Card có icon + văn bản
public final class CardLabelBinding implements ViewBinding {
    @NonNull
    public final CardView root;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    /**
     * Takes five views by position. Of the three TextView arguments, the third one, not the
     * second, is kept as secondText, because titleText occupies the middle slot.
     */
    public CardLabelBinding(@NonNull CardView root, @NonNull ImageView imageView,
            @NonNull TextView firstText, @NonNull TextView titleText,
            @NonNull TextView secondText) {
        this.root = root;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
