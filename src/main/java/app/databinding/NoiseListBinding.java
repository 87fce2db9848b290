package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

// Toolbar + nội dung + RecyclerView
public final class NoiseListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final Toolbar actionBar;

    /**
     * content is a nested PartialPlayerBinding, not a View, so its views are reached through that
     * binding.
     */
    @NonNull
    public final PartialPlayerBinding partialPlayer;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Needs an already built PartialPlayerBinding, so the nested binding must exist before this one is
     * constructed.
     */
    public NoiseListBinding(@NonNull LinearLayout root,
            @NonNull Toolbar toolbar,
            @NonNull AppBarLayout appBarLayout,
            @NonNull PartialPlayerBinding content,
            @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.actionBar = toolbar;
        this.partialPlayer = content;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the outer LinearLayout, never the nested binding's root.
        return root;
    }
}
