/*
 * Holds two ImageView references, with the first one serving as the root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

// Gốc là ImageView
public final class ImagePairBinding implements ViewBinding {
    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView image;

    /**
     * secondImage is stored in the field named image. getRoot returns firstImage, not image.
     */
    public ImagePairBinding(@NonNull ImageView firstImage, @NonNull ImageView secondImage) {
        this.firstImage = firstImage;
        this.image = secondImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return firstImage;
    }
}
