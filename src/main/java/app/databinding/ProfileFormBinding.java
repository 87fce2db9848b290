/*
 * Inflates and binds a profile form with a toolbar, a native ad template view, three text inputs
 * with their layouts, an image and a title text view. inflate builds the fragment_parent_info
 * layout and passes its root to bind. bind looks up eleven views by id in a fixed order and throws
 * on the first one missing. The found views go to the constructor by position and land in fields
 * such as inputAge and layoutName, named after those ids.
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

// Form với ảnh + TextInput + quảng cáo gốc
public final class ProfileFormBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Toolbar actionBar;

    @NonNull
    public final TemplateView ads;

    @NonNull
    public final TextInputEditText inputAge;

    @NonNull
    public final TextInputEditText inputCountry;

    @NonNull
    public final TextInputEditText inputName;

    @NonNull
    public final ImageView ivCenter;

    @NonNull
    public final TextInputLayout layoutAge;

    @NonNull
    public final TextInputLayout layoutCountry;

    @NonNull
    public final TextInputLayout layoutName;

    /**
     * Parameter names do not match the fields. By position, nameInput goes to inputAge, emailInput
     * to inputCountry and phoneInput to inputName, and the three layouts go to layoutAge,
     * layoutCountry and layoutName in the same way. bind passes views in id order, so input_age
     * reaches inputAge through the nameInput slot. Any other caller must follow that order, not
     * the parameter names.
     */
    public ProfileFormBinding(@NonNull ConstraintLayout root,
            @NonNull Toolbar toolbar,
            @NonNull TemplateView adTemplate,
            @NonNull AppBarLayout appBarLayout,
            @NonNull TextInputEditText nameInput,
            @NonNull TextInputEditText emailInput,
            @NonNull TextInputEditText phoneInput,
            @NonNull ImageView avatar,
            @NonNull TextInputLayout nameLayout,
            @NonNull TextInputLayout emailLayout,
            @NonNull TextInputLayout phoneLayout,
            @NonNull TextView titleText) {
        this.root = root;
        this.actionBar = toolbar;
        this.ads = adTemplate;
        this.inputAge = nameInput;
        this.inputCountry = emailInput;
        this.inputName = phoneInput;
        this.ivCenter = avatar;
        this.layoutAge = nameLayout;
        this.layoutCountry = emailLayout;
        this.layoutName = phoneLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ProfileFormBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so that the returned view is the layout's own root,
        // which bind casts to ConstraintLayout. The parent still supplies the layout parameters.
        View root = inflater.inflate(R.layout.fragment_parent_info, parent, false);
        // Setting attachToParent to true needs a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileFormBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so a missing view is reported by its name.
        int id;
        // A null lookup breaks out of this block, skipping the constructor and reaching the
        // exception. For example, if action_bar and ads are found but app_bar is not, id equals
        // R.id.app_bar when the block exits.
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
            id = R.id.app_bar;
            AppBarLayout appBar = rootView.findViewById(id);
            if (appBar == null) {
                break missingId;
            }
            id = R.id.input_age;
            TextInputEditText inputAge = rootView.findViewById(id);
            if (inputAge == null) {
                break missingId;
            }
            id = R.id.input_country;
            TextInputEditText inputCountry = rootView.findViewById(id);
            if (inputCountry == null) {
                break missingId;
            }
            id = R.id.input_name;
            TextInputEditText inputName = rootView.findViewById(id);
            if (inputName == null) {
                break missingId;
            }
            id = R.id.iv_center;
            ImageView ivCenter = rootView.findViewById(id);
            if (ivCenter == null) {
                break missingId;
            }
            id = R.id.layout_age;
            TextInputLayout layoutAge = rootView.findViewById(id);
            if (layoutAge == null) {
                break missingId;
            }
            id = R.id.layout_country;
            TextInputLayout layoutCountry = rootView.findViewById(id);
            if (layoutCountry == null) {
                break missingId;
            }
            id = R.id.layout_name;
            TextInputLayout layoutName = rootView.findViewById(id);
            if (layoutName == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }
            // Reaching this point means all eleven views were found. The cast throws
            // ClassCastException if rootView is not a ConstraintLayout.
            return new ProfileFormBinding((ConstraintLayout) rootView, actionBar, ads, appBar,
                    inputAge, inputCountry, inputName, ivCenter, layoutAge, layoutCountry,
                    layoutName, tvTitle);
        }
        // getResourceName turns the numeric id into a readable resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
