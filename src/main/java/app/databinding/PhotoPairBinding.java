/*
 * Holds two PhotoView references, with the first one serving as the root.
 */
package app.databinding;

import android.view.View;

import com.github.chrisbanes.photoview.PhotoView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

// Gốc là PhotoView
public final class PhotoPairBinding implements ViewBinding {
    @NonNull
    public final PhotoView firstPhoto;

    @NonNull
    public final PhotoView image;

    /**
     * secondPhoto is stored in the field named image, while getRoot returns firstPhoto.
     */
    public PhotoPairBinding(@NonNull PhotoView firstPhoto, @NonNull PhotoView secondPhoto) {
        this.firstPhoto = firstPhoto;
        this.image = secondPhoto;
    }

    @Override
    @NonNull
    public View getRoot() {
        return firstPhoto;
    }
}
