/*
 * Keeps final references to a ConstraintLayout screen with a toolbar, a button, a LinearLayout
 * container, a floating action button, a progress bar and a RecyclerView. Callers construct it
 * from views they have already found and work on these fields directly. Nothing here sets
 * visibility, so showing progressBar or the list is up to the caller.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

// Toolbar + Button + LinearLayout + RecyclerView + FAB + ProgressBar
public final class LoadingListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final Button firstButton;

    @NonNull
    public final LinearLayout linearContainer;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Takes eight views by position, with the AppBarLayout third. Each argument has a different
     * type, so a misplaced argument fails to compile rather than wiring the wrong view.
     */
    public LoadingListBinding(@NonNull ConstraintLayout root,
            @NonNull Toolbar toolbar,
            @NonNull AppBarLayout appBarLayout,
            @NonNull Button firstButton,
            @NonNull LinearLayout linearContainer,
            @NonNull FloatingActionButton fab,
            @NonNull ProgressBar progressBar,
            @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.toolbar = toolbar;
        this.firstButton = firstButton;
        this.linearContainer = linearContainer;
        this.fab = fab;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    /**
     * Returns the ConstraintLayout root.
     */
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
