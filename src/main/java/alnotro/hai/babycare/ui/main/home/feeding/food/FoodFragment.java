/*
 * Shows a form for one solid-food feeding record. createBinding inflates the layout and builds a
 * FormAdsBinding by hand, throwing if any required view is absent. setupViews shows a native ad
 * when one is available and pre-fills the inputs from the Food argument when one is passed. The
 * two click listeners and onTimeChanged drive the date and time labels `errorText` and `hintText`.
 * getFood reads the inputs back into a Food of type FOOD with unit GAM.
 */
package alnotro.hai.babycare.ui.main.home.feeding.food;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.FormAdsBinding;
import app.tracker.model.FeedingType;
import app.tracker.model.VolumeUnit;
import app.format.DateUtils2;
import app.ui.feeding.food.listeners.BaseHiltFragment;
import app.ui.feeding.food.listeners.FoodDateClickListener;
import app.ui.feeding.food.listeners.FoodTimeClickListener;
import app.ui.food.statistic.CoroutineUtils;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.NativeAd;

import alnotro.hai.babycare.R;
import alnotro.hai.babycare.base.AppAdsManager;
import alnotro.hai.babycare.domain.model.Food;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class FoodFragment extends BaseHiltFragment {

    public static final int ZERO;


    /**
     * nextAd may return null. In that case the ad view's visibility is left as the layout sets it.
     */
    public AppAdsManager appAdsManager;

    static {
        ZERO = 0;
    }

    @Override
    public void setupViews() {
        super.setupViews();
        NativeAd adExpanded = appAdsManager.nextAd();
        if (adExpanded != null) {
            ((FormAdsBinding) binding).adView.setVisibility(View.VISIBLE);
            ((FormAdsBinding) binding).adView.setNativeAd(adExpanded);
        }
        // Only amount, note and name are filled from the argument. Amount is shown in decimal, so
        // 120 becomes "120". The date and time labels are filled by onTimeChanged instead.
        Food args = getArgs().food;
        if (args != null) {
            ((FormAdsBinding) binding).inputAmount.setText(String.valueOf(args.amount));
            ((FormAdsBinding) binding).inputNote.setText(args.note);
            ((FormAdsBinding) binding).inputFood.setText(args.name);
        }
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {

        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment's container attaches the returned root
        // itself.
        View view = inflater.inflate(R.layout.fragment_food, container, false);
        // `id` always holds the view being looked up, so when a lookup fails the exception below
        // names that view. For example, if input_note is absent, the message reports input_note's
        // resource name.
        int id = R.id.ads;
        TemplateView ads = (TemplateView) view.findViewById(id);
        if (ads != null) {
            id = R.id.input_amount;
            TextInputEditText editText = (TextInputEditText) view.findViewById(id);
            if (editText != null) {
                id = R.id.input_food;
                TextInputEditText name = (TextInputEditText) view.findViewById(id);
                if (name != null) {
                    id = R.id.input_note;
                    TextInputEditText inputNote = (TextInputEditText) view.findViewById(id);
                    if (inputNote != null) {
                        id = R.id.layout_amount;
                        TextInputLayout layoutAmount = (TextInputLayout) view.findViewById(id);
                        if (layoutAmount != null) {
                            id = R.id.layout_type;
                            TextInputLayout layoutType = (TextInputLayout) view.findViewById(id);
                            if (layoutType != null) {
                                id = R.id.tv_date;
                                TextView tvDate = (TextView) view.findViewById(id);
                                if (tvDate != null) {
                                    id = R.id.tv_time;
                                    TextView tvTime = (TextView) view.findViewById(id);
                                    if (tvTime != null) {
                                        FormAdsBinding binding = new FormAdsBinding((ConstraintLayout) view, ads, editText, name, inputNote, layoutAmount, layoutType, tvDate, tvTime);
                                        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, container, false)");
                                        return binding;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null.
        String missingResourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingResourceName);
    }

    @Override
    public void setupListeners() {
        ((FormAdsBinding) binding).errorText.setOnClickListener(new FoodDateClickListener(this));
        ((FormAdsBinding) binding).hintText.setOnClickListener(new FoodTimeClickListener(this));

    }

    @Override
    public void onTimeChanged(long time) {
        ((FormAdsBinding) binding).errorText.setText(DateUtils2.INSTANCE.formatFullDate(time));
        ((FormAdsBinding) binding).hintText.setText(DateUtils2.INSTANCE.formatTime(time));
    }

    @Override
    public Food getFood() {

        Food argument = getArgs().food;
        // Keeps the argument's id, or uses 0 when no Food was passed.
        long id = argument == null ? 0L : argument.id;


        FeedingType type = FeedingType.FOOD;


        String name = StringsKt.trim((CharSequence) String.valueOf(((FormAdsBinding) binding).inputFood.getText())).toString();

        // `amount` ends up holding either the parsed Integer or the failure wrapper built from the
        // thrown exception.
        Object amount = null;
        try {
            amount = Integer.parseInt(String.valueOf(((FormAdsBinding) binding).inputAmount.getText()));
        } catch (Throwable e) {
            amount = CoroutineUtils.createFailure(e);
        }
        // Any parse failure gives 0. For example, "150" gives 150, while "", "12.5" or a value too
        // large for an int gives 0.
        int getAmount = ((Number)(CoroutineUtils.exceptionOrNull(amount) != null ? 0 : amount)).intValue();
        // The unit is fixed and is not read from the form.
        VolumeUnit unit = VolumeUnit.GAM;
        String note = StringsKt.trim((CharSequence) String.valueOf(((FormAdsBinding) binding).inputNote.getText())).toString();

        return new Food(id, 0L, type, name, getAmount, unit, note, 2);
    }


}
