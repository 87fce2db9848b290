/*
 * View binding for the account screen layout. inflate builds the view tree, and bind finds the
 * required child views by id, failing with a NullPointerException that names the first one
 * missing. The constructor only stores the views, and getRoot returns the CoordinatorLayout root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import alnotro.hai.babycare.R;

// CoordinatorLayout + ImageView + RecyclerView
public final class FragmentAccountBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * emptyText sits beside recyclerView. The binding holds both but never changes their
     * visibility.
     */
    @NonNull
    public final TextView emptyText;

    /**
     * Argument types all differ, so an order mistake is caught by the compiler.
     */
    public FragmentAccountBinding(@NonNull CoordinatorLayout root, @NonNull ImageView imageView,
            @NonNull RecyclerView recyclerView, @NonNull TextView emptyText) {
        this.root = root;
        this.ivAvatar = imageView;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root while still using parent
        // for its layout params; attaching is then done by hand.
        View root = inflater.inflate(R.layout.fragment_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAccountBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so a missing view is reported by its name.
        int id;
        // The labeled block lets every failed lookup jump to one error path. Reaching its end
        // means all three views exist.
        missingId: {
            id = R.id.iv_avatar;
            ImageView ivAvatar = rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }
            // The view found under tv_name is the one the binding stores as emptyText.
            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }
            // The cast assumes the layout root is a CoordinatorLayout; any other root type throws
            // ClassCastException.
            return new FragmentAccountBinding((CoordinatorLayout) rootView, ivAvatar, recyclerView,
                    tvName);
        }
        // getResourceName turns the id left from the failed lookup into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
