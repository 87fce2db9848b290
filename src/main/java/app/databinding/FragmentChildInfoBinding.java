/*
 * Inflates the fragment_child_info layout and keeps its toolbar, native ad, divider, gender radio
 * group, two radio buttons, name and date inputs with their layouts, and an image in final fields.
 * inflate always inflates detached, adds the view to parent only when asked and passes it to bind.
 * bind looks up thirteen ids in a fixed order, stops at the first absent one and throws with its
 * resource name. The app bar and the tv_gender text are required by bind but kept in no field, and
 * the root is cast to LinearLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import alnotro.hai.babycare.R;

// Form có RadioButton + TextInput + quảng cáo gốc
public final class FragmentChildInfoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final Toolbar actionBar;

    @NonNull
    public final TemplateView ads;

    /**
     * divider is a plain View and carries no behaviour of its own.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final RadioGroup rgGender;

    @NonNull
    public final TextInputEditText inputDate;

    @NonNull
    public final TextInputEditText inputName;

    @NonNull
    public final ImageView ivFamily;

    @NonNull
    public final TextInputLayout layoutDateOfBirth;

    @NonNull
    public final TextInputLayout layoutName;

    /**
     * radioButton receives the thirteenth argument, the second of the two RadioButtons.
     */
    @NonNull
    public final RadioButton radioButton;

    /**
     * Set from the twelfth argument, secondRadioButton, which bind fills with the rd_daughter
     * view.
     */
    @NonNull
    public final RadioButton rdDaughter;

    /**
     * Fourteen positional arguments with repeated types: inputs, layouts and two RadioButtons. A
     * same-type swap compiles silently, so keep this order.
     */
    public FragmentChildInfoBinding(@NonNull LinearLayout root,
            @NonNull Toolbar toolbar,
            @NonNull TemplateView adTemplate,
            @NonNull AppBarLayout appBarLayout,
            @NonNull View divider,
            @NonNull RadioGroup radioGroup,
            @NonNull TextInputEditText nameInput,
            @NonNull TextInputEditText emailInput,
            @NonNull ImageView avatarImage,
            @NonNull TextInputLayout nameLayout,
            @NonNull TextInputLayout emailLayout,
            @NonNull RadioButton secondRadioButton,
            @NonNull RadioButton radioButton,
            @NonNull TextView titleText) {
        // appBarLayout and titleText are accepted but no field keeps them.
        this.root = root;
        this.actionBar = toolbar;
        this.ads = adTemplate;
        this.divider = divider;
        this.rgGender = radioGroup;
        // Parameter names do not match the fields: nameInput feeds inputDate, emailInput feeds
        // inputName, nameLayout feeds layoutDateOfBirth and emailLayout feeds layoutName.
        this.inputDate = nameInput;
        this.inputName = emailInput;
        this.ivFamily = avatarImage;
        this.layoutDateOfBirth = nameLayout;
        this.layoutName = emailLayout;
        // Assigned in reverse of argument order: the thirteenth argument goes to radioButton and
        // the twelfth to rdDaughter, so bind's call leaves rd_son in radioButton.
        this.radioButton = radioButton;
        this.rdDaughter = secondRadioButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the LinearLayout that contains the toolbar, the ad and the form.
        return root;
    }

    @NonNull
    public static FragmentChildInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation returns the layout's own root for bind; parent only shapes its layout
        // params.
        View root = inflater.inflate(R.layout.fragment_child_info, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChildInfoBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so a missing view is reported by its name.
        int id;
        // Each failed lookup breaks out to the throw below; only when all thirteen views are found
        // does the block return.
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
            id = R.id.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }
            id = R.id.rg_gender;
            RadioGroup rgGender = rootView.findViewById(id);
            if (rgGender == null) {
                break missingId;
            }
            id = R.id.input_date;
            TextInputEditText inputDate = rootView.findViewById(id);
            if (inputDate == null) {
                break missingId;
            }
            id = R.id.input_name;
            TextInputEditText inputName = rootView.findViewById(id);
            if (inputName == null) {
                break missingId;
            }
            id = R.id.iv_family;
            ImageView ivFamily = rootView.findViewById(id);
            if (ivFamily == null) {
                break missingId;
            }
            id = R.id.layout_date_of_birth;
            TextInputLayout layoutDateOfBirth = rootView.findViewById(id);
            if (layoutDateOfBirth == null) {
                break missingId;
            }
            id = R.id.layout_name;
            TextInputLayout layoutName = rootView.findViewById(id);
            if (layoutName == null) {
                break missingId;
            }
            // Both radio button ids must be present; either one missing stops binding.
            id = R.id.rd_daughter;
            RadioButton rdDaughter = rootView.findViewById(id);
            if (rdDaughter == null) {
                break missingId;
            }
            id = R.id.rd_son;
            RadioButton rdSon = rootView.findViewById(id);
            if (rdSon == null) {
                break missingId;
            }
            // tv_gender is required here, though the constructor keeps no field for it.
            id = R.id.tv_gender;
            TextView tvGender = rootView.findViewById(id);
            if (tvGender == null) {
                break missingId;
            }
            // Trace of the positions: inputDate goes in as nameInput and ends in inputDate,
            // rdDaughter goes in as secondRadioButton and ends in rdDaughter, and rdSon ends in
            // radioButton. A root that is not a LinearLayout fails this cast.
            return new FragmentChildInfoBinding((LinearLayout) rootView, actionBar, ads, appBar,
                    divider, rgGender, inputDate, inputName, ivFamily, layoutDateOfBirth,
                    layoutName, rdDaughter, rdSon, tvGender);
        }
        // If rd_son were the first missing view, id holds R.id.rd_son here and its resource name
        // ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
