/*
 * Keeps final references to a CoordinatorLayout root with an image, a RecyclerView and a text view
 * named emptyText.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

// CoordinatorLayout + ImageView + RecyclerView
public final class CoordinatorListBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView emptyText;

    /**
     * Stores the four views as given. Nothing here shows or hides emptyText or the list, so
     * toggling them is up to the caller.
     */
    public CoordinatorListBinding(@NonNull CoordinatorLayout root, @NonNull ImageView imageView,
            @NonNull RecyclerView recyclerView, @NonNull TextView emptyText) {
        this.root = root;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
