package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

// Card hiển thị văn bản
public final class CardTextBinding implements ViewBinding {
    @NonNull
    public final CardView root;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    /**
     * imageView is the second argument. firstText to thirdText share a type, so their order
     * decides which field each lands in.
     */
    public CardTextBinding(@NonNull CardView root, @NonNull ImageView imageView,
            @NonNull TextView firstText, @NonNull TextView secondText,
            @NonNull TextView thirdText) {
        this.root = root;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the CardView.
        return root;
    }
}
