/*
 * Wraps a single ImageView that is both the only bound view and the root returned by getRoot.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

// Ảnh đơn lẻ
public final class ImageBinding implements ViewBinding {
    @NonNull
    public final ImageView root;

    public ImageBinding(@NonNull ImageView root) {
        this.root = root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
