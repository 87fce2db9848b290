/*
 * Inflates and binds a layout whose LinearLayout root holds a toolbar inside an AppBarLayout.
 * inflate builds the activity_application_data layout and hands its root to bind. bind finds
 * action_bar, then app_bar, by id and throws on the first one missing. The one-argument inflate
 * serves callers that have no parent view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import alnotro.hai.babycare.R;

// Toolbar trong AppBarLayout
public final class ToolbarContentBinding implements ViewBinding {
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
        return root;
    }

    @NonNull
    public static ToolbarContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with attachToParent set to false, so addView is never reached and
        // the view comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarContentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so that the returned view is the layout root, which
        // bind casts to LinearLayout.
        View root = inflater.inflate(R.layout.activity_application_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarContentBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so a missing view is reported by its name.
        int id;
        // If action_bar is found but app_bar is not, the block exits with id equal to
        // R.id.app_bar, and that name goes into the message.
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
            // Both views were found. The cast throws ClassCastException if rootView is not a
            // LinearLayout.
            return new ToolbarContentBinding((LinearLayout) rootView, actionBar, appBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
