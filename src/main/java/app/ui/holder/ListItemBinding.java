/*
 * View binding for a list item: a LinearLayout root that holds a divider, a title TextView and a
 * RecyclerView, with getRoot returning that root.
 */
package app.ui.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final View divider;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvTitle;
    /**
     * The emptyView argument is stored as the divider field.
     */
    public ListItemBinding(@NonNull LinearLayout rootView, @NonNull View emptyView, @NonNull RecyclerView recyclerView, @NonNull TextView titleView) {
        this.rootView = rootView;
        this.divider = emptyView;
        this.recyclerView = recyclerView;
        this.tvTitle = titleView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
