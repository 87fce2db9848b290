/*
 * Keeps final references to a CardView, its image and four text views, so callers can fill a card
 * without searching the view tree. getRoot returns the card.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

// Card với ảnh và 4 dòng văn bản
public final class CardGridBinding implements ViewBinding {
    @NonNull
    public final CardView root;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView fourthText;

    /**
     * The four TextView arguments share a type and are stored strictly in the order given, first
     * to fourth. Passing them in another order still compiles but shows the text in the wrong
     * place.
     */
    public CardGridBinding(@NonNull CardView root, @NonNull ImageView imageView,
            @NonNull TextView firstText, @NonNull TextView secondText,
            @NonNull TextView thirdText, @NonNull TextView fourthText) {
        this.root = root;
        this.imageView = imageView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
