/*
 * Holds final references to a LinearLayout root with a chip group, a search field and its layout,
 * a RecyclerView and this app's DateTimeSelectView. Callers construct it from views they have
 * already found and then reach each view through its field.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import alnotro.hai.babycare.view.DateTimeSelectView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

// ChipGroup + TextInput + RecyclerView + DateTimeSelectView
public final class ChipFilterFormBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ChipGroup chipGroup;

    @NonNull
    public final TextInputEditText searchInput;

    @NonNull
    public final TextInputLayout searchLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final DateTimeSelectView dateSelect;

    /**
     * Arguments are positional. The fifth argument is the HorizontalScrollView, so the
     * RecyclerView is sixth and dateSelect is seventh. Shifting an argument causes a compile error
     * only where the neighbouring types differ.
     */
    public ChipFilterFormBinding(@NonNull LinearLayout root,
            @NonNull ChipGroup chipGroup,
            @NonNull TextInputEditText searchInput,
            @NonNull TextInputLayout searchLayout,
            @NonNull HorizontalScrollView scrollView,
            @NonNull RecyclerView recyclerView,
            @NonNull DateTimeSelectView dateSelect) {
        this.root = root;
        this.chipGroup = chipGroup;
        this.searchInput = searchInput;
        this.searchLayout = searchLayout;
        this.recyclerView = recyclerView;
        this.dateSelect = dateSelect;
    }

    /**
     * Returns the LinearLayout root.
     */
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
