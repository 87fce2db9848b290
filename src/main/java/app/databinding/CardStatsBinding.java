/*
 * Keeps final references to a CardView that holds an image, a RecyclerView and four text views.
 * Callers set the title, value, subtitle and footer text and attach an adapter through these
 * fields. The card passed as root is returned by getRoot.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

// Card có ảnh + RecyclerView + TextView
public final class CardStatsBinding implements ViewBinding {
    @NonNull
    public final CardView root;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView footerText;

    /**
     * The four TextView arguments go in order to titleText, valueText, subtitleText and
     * footerText. Their position is the only thing that tells them apart.
     */
    public CardStatsBinding(@NonNull CardView root, @NonNull ImageView imageView,
            @NonNull RecyclerView recyclerView, @NonNull TextView titleText,
            @NonNull TextView valueText, @NonNull TextView subtitleText,
            @NonNull TextView footerText) {
        this.root = root;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.valueText = valueText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
