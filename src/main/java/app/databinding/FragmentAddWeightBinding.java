/*
 * View binding for the add-weight form layout: toolbar, native ad template, image, three text
 * inputs with their layouts, and text labels. inflate creates the tree. bind looks up thirteen
 * child views by id in a fixed order and stops at the first missing one with a
 * NullPointerException that names it. Otherwise bind hands the views by position to the
 * constructor, which copies them into the public fields. getRoot returns the ConstraintLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import alnotro.hai.babycare.R;

// Form có Toolbar + quảng cáo gốc + Ảnh + Nhập liệu
public final class FragmentAddWeightBinding implements ViewBinding {
    /**
     * Fields follow constructor order and are each assigned once.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Toolbar actionBar;

    @NonNull
    public final TemplateView ads;

    @NonNull
    public final TextInputEditText inputHead;

    @NonNull
    public final TextInputEditText inputHeight;

    @NonNull
    public final TextInputEditText inputWeight;

    @NonNull
    public final ImageView ivFamily;

    @NonNull
    public final TextInputLayout layoutHeight;

    @NonNull
    public final TextInputLayout layoutWeight;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvOld;

    /**
     * Fourteen positional arguments with repeated types. thirdLayout comes before nameLayout and
     * emailLayout, and titleText, subtitleText and footerText share one type, so a swap within
     * either group compiles unnoticed.
     */
    public FragmentAddWeightBinding(@NonNull ConstraintLayout root,
            @NonNull Toolbar toolbar,
            @NonNull TemplateView adTemplate,
            @NonNull AppBarLayout appBarLayout,
            @NonNull TextInputEditText nameInput,
            @NonNull TextInputEditText emailInput,
            @NonNull TextInputEditText noteInput,
            @NonNull ImageView avatarImage,
            @NonNull TextInputLayout thirdLayout,
            @NonNull TextInputLayout nameLayout,
            @NonNull TextInputLayout emailLayout,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull TextView footerText) {
        // Each field takes the argument in the same position as the matching lookup in bind.
        // nameInput carries input_head, emailInput carries input_height and noteInput carries
        // input_weight. nameLayout carries layout_height, emailLayout carries layout_weight,
        // titleText carries tv_date and subtitleText carries tv_old.
        this.root = root;
        this.actionBar = toolbar;
        this.ads = adTemplate;
        this.inputHead = nameInput;
        this.inputHeight = emailInput;
        this.inputWeight = noteInput;
        this.ivFamily = avatarImage;
        // layoutHeight comes from the tenth position, which bind fills with the layout_height
        // view. Reordering bind's arguments would silently swap the layouts, since they share one
        // type.
        this.layoutHeight = nameLayout;
        this.layoutWeight = emailLayout;
        this.tvDate = titleText;
        this.tvOld = subtitleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the ConstraintLayout that contains the ad, the image and the inputs.
        return root;
    }

    @NonNull
    public static FragmentAddWeightBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root while still using parent
        // for its layout params; attaching is then done by hand.
        View root = inflater.inflate(R.layout.fragment_add_weight, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups use findViewById on rootView, so rootView must be the layout root or an ancestor of
     * all these views.
     */
    @NonNull
    public static FragmentAddWeightBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so a missing view is reported by its name.
        int id;
        // Reaching the end of the labeled block means all thirteen lookups succeeded. Any null
        // jumps past the return to the error path, with id still naming that view.
        missingId: {
            id = R.id.action_bar;
            Toolbar actionBar = rootView.findViewById(id);
            if (actionBar == null) {
                break missingId;
            }
            id = R.id.ads;
            TemplateView ads = rootView.findViewById(id);
            if (ads == null) {
                break missingId;
            }
            // app_bar, layout_head and tv_title are required like the rest: if any of them is
            // absent, bind throws, even though they only fill the constructor's appBarLayout,
            // thirdLayout and footerText parameters.
            id = R.id.app_bar;
            AppBarLayout appBar = rootView.findViewById(id);
            if (appBar == null) {
                break missingId;
            }
            id = R.id.input_head;
            TextInputEditText inputHead = rootView.findViewById(id);
            if (inputHead == null) {
                break missingId;
            }
            id = R.id.input_height;
            TextInputEditText inputHeight = rootView.findViewById(id);
            if (inputHeight == null) {
                break missingId;
            }
            id = R.id.input_weight;
            TextInputEditText inputWeight = rootView.findViewById(id);
            if (inputWeight == null) {
                break missingId;
            }
            id = R.id.iv_family;
            ImageView ivFamily = rootView.findViewById(id);
            if (ivFamily == null) {
                break missingId;
            }
            id = R.id.layout_head;
            TextInputLayout layoutHead = rootView.findViewById(id);
            if (layoutHead == null) {
                break missingId;
            }
            id = R.id.layout_height;
            TextInputLayout layoutHeight = rootView.findViewById(id);
            if (layoutHeight == null) {
                break missingId;
            }
            id = R.id.layout_weight;
            TextInputLayout layoutWeight = rootView.findViewById(id);
            if (layoutWeight == null) {
                break missingId;
            }
            id = R.id.tv_date;
            TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }
            id = R.id.tv_old;
            TextView tvOld = rootView.findViewById(id);
            if (tvOld == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }
            // Arguments go in the constructor's positional order. The cast assumes the layout root
            // is a ConstraintLayout and throws ClassCastException otherwise.
            return new FragmentAddWeightBinding((ConstraintLayout) rootView, actionBar, ads, appBar,
                    inputHead, inputHeight, inputWeight, ivFamily, layoutHead, layoutHeight,
                    layoutWeight, tvDate, tvOld, tvTitle);
        }
        // id holds the last id tried, which is the missing one, so getResourceName names it in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
