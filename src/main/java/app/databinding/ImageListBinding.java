/*
 * Holds final references to a CoordinatorLayout root with a toolbar, an image and a RecyclerView.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

// Toolbar + ImageView + RecyclerView
public final class ImageListBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Takes five views by position: root, toolbar, the AppBarLayout, then imageView and
     * recyclerView. The CoordinatorLayout passed first is the one getRoot returns. The
     * RecyclerView still needs an adapter and a layout manager from the caller.
     */
    public ImageListBinding(@NonNull CoordinatorLayout root, @NonNull Toolbar toolbar,
            @NonNull AppBarLayout appBarLayout, @NonNull ImageView imageView,
            @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.toolbar = toolbar;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
