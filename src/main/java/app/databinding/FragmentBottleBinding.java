/*
 * Inflates the fragment_bottle layout and keeps its native ad template, amount and note inputs,
 * date and time text views and type dropdown in final fields. inflate always inflates detached,
 * adds the view to parent only on request and hands it to bind, which looks up eight ids in a
 * fixed order and throws with the name of the first missing one. The two TextInputLayouts must
 * exist for bind to succeed, but the constructor keeps no field for them. The root is cast to
 * ConstraintLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import alnotro.hai.babycare.R;

// Form (TextInput + Dropdown + quảng cáo gốc)
public final class FragmentBottleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TemplateView ads;

    @NonNull
    public final TextInputEditText inputAmount;

    @NonNull
    public final TextInputEditText inputNote;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvTime;

    /**
     * dropdown is an AutoCompleteTextView; the binding holds no adapter or items for it.
     */
    @NonNull
    public final AutoCompleteTextView tvTypes;

    /**
     * nameInput and emailInput share a type, as do the two layouts and the two title texts. Keep
     * the signature order, since swaps compile silently.
     */
    public FragmentBottleBinding(@NonNull ConstraintLayout root, @NonNull TemplateView adTemplate,
            @NonNull TextInputEditText nameInput, @NonNull TextInputEditText emailInput,
            @NonNull TextInputLayout nameLayout, @NonNull TextInputLayout emailLayout,
            @NonNull TextView titleText, @NonNull TextView subtitleText,
            @NonNull AutoCompleteTextView dropdown) {
        this.root = root;
        this.ads = adTemplate;
        // Fields follow position, not parameter names: nameInput becomes inputAmount, emailInput
        // becomes inputNote, titleText becomes tvDate and subtitleText becomes tvTime; nameLayout
        // and emailLayout are not kept.
        this.inputAmount = nameInput;
        this.inputNote = emailInput;
        this.tvDate = titleText;
        this.tvTime = subtitleText;
        this.tvTypes = dropdown;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the ConstraintLayout that holds the ad and the form.
        return root;
    }

    @NonNull
    public static FragmentBottleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached returns the layout's own root for bind; parent only supplies layout
        // params here.
        View root = inflater.inflate(R.layout.fragment_bottle, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBottleBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so a missing view is reported by its name.
        int id;
        missingId: {
            id = R.id.ads;
            TemplateView ads = rootView.findViewById(id);
            if (ads == null) {
                break missingId;
            }
            id = R.id.input_amount;
            TextInputEditText inputAmount = rootView.findViewById(id);
            if (inputAmount == null) {
                break missingId;
            }
            id = R.id.input_note;
            TextInputEditText inputNote = rootView.findViewById(id);
            if (inputNote == null) {
                break missingId;
            }
            // layout_amount and layout_note are checked like the others, so a layout without them
            // fails here even though the binding drops them afterwards.
            id = R.id.layout_amount;
            TextInputLayout layoutAmount = rootView.findViewById(id);
            if (layoutAmount == null) {
                break missingId;
            }
            id = R.id.layout_note;
            TextInputLayout layoutNote = rootView.findViewById(id);
            if (layoutNote == null) {
                break missingId;
            }
            id = R.id.tv_date;
            TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }
            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }
            id = R.id.tv_types;
            AutoCompleteTextView tvTypes = rootView.findViewById(id);
            if (tvTypes == null) {
                break missingId;
            }
            // Call order matches the constructor: inputAmount lands in nameInput, layoutAmount in
            // nameLayout and tvDate in titleText, so each field gets the view named after it.
            return new FragmentBottleBinding((ConstraintLayout) rootView, ads, inputAmount,
                    inputNote, layoutAmount, layoutNote, tvDate, tvTime, tvTypes);
        }
        // id is the first lookup that came back null, e.g. R.id.tv_time if the time text is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
