/*
 * Holds final references to a ConstraintLayout list screen with a toolbar, a native ad template
 * view, an extended floating action button and a RecyclerView. The root passed in is returned by
 * getRoot.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

// Toolbar + quảng cáo gốc + ExtendedFAB + RecyclerView
public final class FabListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TemplateView adTemplate;

    @NonNull
    public final ExtendedFloatingActionButton fab;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Takes six views by position, with the AppBarLayout fourth, between adTemplate and fab. Each
     * view is stored as given, and the RecyclerView still needs an adapter and a layout manager
     * from the caller before it shows any rows.
     */
    public FabListBinding(@NonNull ConstraintLayout root, @NonNull Toolbar toolbar,
            @NonNull TemplateView adTemplate, @NonNull AppBarLayout appBarLayout,
            @NonNull ExtendedFloatingActionButton fab, @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.toolbar = toolbar;
        this.adTemplate = adTemplate;
        this.fab = fab;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
