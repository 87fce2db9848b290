/*
 * Inflates the fragment_baby_injection layout and keeps its toolbar, add button, empty-state
 * container, floating add button, progress bar and list in final fields. inflate always inflates
 * detached, adds the result to parent only when asked, then calls bind. bind looks up seven ids in
 * a fixed order, stops at the first absent one and throws with that id's resource name; the app
 * bar must exist though no field keeps it. bind casts the root to ConstraintLayout, so the
 * layout's top view must be one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import alnotro.hai.babycare.R;

// Toolbar + Button + LinearLayout + RecyclerView + FAB + ProgressBar
public final class FragmentBabyInjectionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Toolbar actionBar;

    @NonNull
    public final Button btnAdd;

    /**
     * Holds the LinearLayout passed as linearContainer; bind fills it from the empty_view id.
     */
    @NonNull
    public final LinearLayout emptyView;

    @NonNull
    public final FloatingActionButton fabAdd;

    /**
     * progressBar and recyclerView are both held. The binding does not toggle either one's
     * visibility.
     */
    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Eight arguments of distinct types, so a misordered call is a compile error. linearContainer
     * is a LinearLayout inside the ConstraintLayout root.
     */
    public FragmentBabyInjectionBinding(@NonNull ConstraintLayout root,
            @NonNull Toolbar toolbar,
            @NonNull AppBarLayout appBarLayout,
            @NonNull Button firstButton,
            @NonNull LinearLayout linearContainer,
            @NonNull FloatingActionButton fab,
            @NonNull ProgressBar progressBar,
            @NonNull RecyclerView recyclerView) {
        // appBarLayout is not assigned to any field, so the AppBarLayout is reachable only through
        // the view tree.
        this.root = root;
        this.actionBar = toolbar;
        this.btnAdd = firstButton;
        this.emptyView = linearContainer;
        this.fabAdd = fab;
        this.progress = progressBar;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the ConstraintLayout, not linearContainer.
        return root;
    }

    @NonNull
    public static FragmentBabyInjectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the layout's own root, which bind needs as
        // its lookup start; parent is still passed so the root gets parent-style layout params.
        View root = inflater.inflate(R.layout.fragment_baby_injection, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBabyInjectionBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so a missing view is reported by its name.
        int id;
        // Every failed lookup breaks out of this labeled block to the throw below; only a complete
        // set of views reaches the return.
        missingId: {
            id = R.id.action_bar;
            Toolbar actionBar = rootView.findViewById(id);
            if (actionBar == null) {
                break missingId;
            }
            id = R.id.app_bar;
            AppBarLayout appBar = rootView.findViewById(id);
            if (appBar == null) {
                break missingId;
            }
            id = R.id.btn_add;
            Button btnAdd = rootView.findViewById(id);
            if (btnAdd == null) {
                break missingId;
            }
            id = R.id.empty_view;
            LinearLayout emptyView = rootView.findViewById(id);
            if (emptyView == null) {
                break missingId;
            }
            id = R.id.fab_add;
            FloatingActionButton fabAdd = rootView.findViewById(id);
            if (fabAdd == null) {
                break missingId;
            }
            id = R.id.progress;
            ProgressBar progress = rootView.findViewById(id);
            if (progress == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }
            // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
            return new FragmentBabyInjectionBinding((ConstraintLayout) rootView, actionBar, appBar,
                    btnAdd, emptyView, fabAdd, progress, recyclerView);
        }
        // id still holds the lookup that failed, e.g. R.id.fab_add when the floating button is
        // missing, and getResourceName gives its full name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
