/*
 * Inflates the fragment_sick layout and keeps its chip group, description input and its layout,
 * photo list and date-time selector in final fields. inflate always inflates detached, adds the
 * view to parent only when asked and hands it to bind. bind looks up six ids in a fixed order and
 * throws with the name of the first missing one; the horizontal scroll view must exist but no
 * field keeps it. The root is cast to LinearLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import alnotro.hai.babycare.view.DateTimeSelectView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import alnotro.hai.babycare.R;

// ChipGroup + TextInput + RecyclerView + DateTimeSelectView
public final class FragmentSickBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ChipGroup chipGroup;

    @NonNull
    public final TextInputEditText inputDesc;

    @NonNull
    public final TextInputLayout layoutDesc;

    @NonNull
    public final RecyclerView rvPhotos;

    /**
     * dateSelect is a DateTimeSelectView; its behaviour lives in that class, not here.
     */
    @NonNull
    public final DateTimeSelectView selectTimeView;

    /**
     * All seven argument types differ, so the compiler rejects a misordered call. Values are kept
     * without null checks despite the annotations.
     */
    public FragmentSickBinding(@NonNull LinearLayout root,
            @NonNull ChipGroup chipGroup,
            @NonNull TextInputEditText searchInput,
            @NonNull TextInputLayout searchLayout,
            @NonNull HorizontalScrollView scrollView,
            @NonNull RecyclerView recyclerView,
            @NonNull DateTimeSelectView dateSelect) {
        this.root = root;
        this.chipGroup = chipGroup;
        // searchInput and searchLayout become inputDesc and layoutDesc; scrollView is not assigned
        // to any field.
        this.inputDesc = searchInput;
        this.layoutDesc = searchLayout;
        this.rvPhotos = recyclerView;
        this.selectTimeView = dateSelect;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the LinearLayout that holds the chip group, search field and list.
        return root;
    }

    @NonNull
    public static FragmentSickBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation returns the layout's own root for bind; parent only shapes its layout
        // params.
        View root = inflater.inflate(R.layout.fragment_sick, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSickBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so a missing view is reported by its name.
        int id;
        missingId: {
            id = R.id.chip_group;
            ChipGroup chipGroup = rootView.findViewById(id);
            if (chipGroup == null) {
                break missingId;
            }
            id = R.id.input_desc;
            TextInputEditText inputDesc = rootView.findViewById(id);
            if (inputDesc == null) {
                break missingId;
            }
            id = R.id.layout_desc;
            TextInputLayout layoutDesc = rootView.findViewById(id);
            if (layoutDesc == null) {
                break missingId;
            }
            // scroll_view is checked like the others, so a layout without it fails binding even
            // though the view is dropped afterwards.
            id = R.id.scroll_view;
            HorizontalScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.rv_photos;
            RecyclerView rvPhotos = rootView.findViewById(id);
            if (rvPhotos == null) {
                break missingId;
            }
            // findViewById's generic result is cast on assignment, so a view of another class
            // under this id throws ClassCastException rather than breaking out.
            id = R.id.select_time_view;
            DateTimeSelectView selectTimeView = rootView.findViewById(id);
            if (selectTimeView == null) {
                break missingId;
            }
            // rootView must be a LinearLayout, or this cast throws ClassCastException.
            return new FragmentSickBinding((LinearLayout) rootView, chipGroup, inputDesc,
                    layoutDesc, scrollView, rvPhotos, selectTimeView);
        }
        // For example, if rv_photos is absent, id still holds R.id.rv_photos and its resource name
        // ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
