package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

// Toolbar trong AppBarLayout
public final class ToolbarContentBinding implements ViewBinding {
    /**
     * Final fields, set once in the constructor, so a binding always points at the views it was
     * built with.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final Toolbar toolbar;

    public ToolbarContentBinding(@NonNull LinearLayout root, @NonNull Toolbar toolbar, @NonNull AppBarLayout appBarLayout) {
        this.root = root;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the same LinearLayout object that the root field holds.
        return root;
    }
}
