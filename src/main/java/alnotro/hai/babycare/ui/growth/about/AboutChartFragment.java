/*
 * Explains the growth chart. It inflates the explanation layout, colours nine labels and their
 * start icons with consecutive chart palette colours, and turns part of the explanatory message
 * into a link span tied to this fragment. setupViews does the styling and link setup, and
 * setupListeners routes the toolbar's navigation button to AboutChartClickListener. Both read the
 * binding field, so it must be set before either runs.
 */
package alnotro.hai.babycare.ui.growth.about;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.viewbinding.ViewBinding;

import app.base.BaseViewBindingFragment;
import app.chart.data.ChartTables;
import app.databinding.GrowthExplanationBinding;
import app.growth.about.AboutChartClickListener;
import app.growth.about.CdcLinkSpan;

import alnotro.hai.babycare.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AboutChartFragment extends BaseViewBindingFragment {
    public static final int defaultValue = 0;

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Passing false means inflation does not attach the root to container itself.
        GrowthExplanationBinding binding = GrowthExplanationBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, container, false)");
        return binding;
    }

    @Override
    public void setupViews() {
        // Each access re-reads binding and checks that it is non-null, throwing if the views have
        // not been created.
        ViewBinding binding = (ViewBinding)this.binding;
        Intrinsics.checkNotNull(binding);
        TextView tvFirst = ((GrowthExplanationBinding)binding).tvFirst;
        Intrinsics.checkNotNullExpressionValue(tvFirst, "binding.tvFirst");
        // Labels map to palette entries in order, the first to index 0 through the ninth to index
        // 8. palette must hold at least nine colours, or the later lookups throw
        // ArrayIndexOutOfBoundsException.
        int[] palette = ChartTables.palette;
        int color = palette[0];
        this.applyColorAndTint(tvFirst, color);
        binding = (ViewBinding)this.binding;
        Intrinsics.checkNotNull(binding);
        TextView tvSecond = ((GrowthExplanationBinding)binding).tvSecond;
        Intrinsics.checkNotNullExpressionValue(tvSecond, "binding.tvSecond");
        color = palette[1];
        this.applyColorAndTint(tvSecond, color);
        binding = (ViewBinding)this.binding;
        Intrinsics.checkNotNull(binding);
        TextView tvThird = ((GrowthExplanationBinding)binding).tvThird;
        Intrinsics.checkNotNullExpressionValue(tvThird, "binding.tvThird");
        color = palette[2];
        this.applyColorAndTint(tvThird, color);
        binding = (ViewBinding)this.binding;
        Intrinsics.checkNotNull(binding);
        TextView tvFourth = ((GrowthExplanationBinding)binding).tvFourth;
        Intrinsics.checkNotNullExpressionValue(tvFourth, "binding.tvFourth");
        color = palette[3];
        this.applyColorAndTint(tvFourth, color);
        binding = (ViewBinding)this.binding;
        Intrinsics.checkNotNull(binding);
        TextView tvFifth = ((GrowthExplanationBinding)binding).tvFifth;
        Intrinsics.checkNotNullExpressionValue(tvFifth, "binding.tvFifth");
        color = palette[4];
        this.applyColorAndTint(tvFifth, color);
        binding = (ViewBinding)this.binding;
        Intrinsics.checkNotNull(binding);
        TextView tvSixth = ((GrowthExplanationBinding)binding).tvSixth;
        Intrinsics.checkNotNullExpressionValue(tvSixth, "binding.tvSixth");
        color = palette[5];
        this.applyColorAndTint(tvSixth, color);
        binding = (ViewBinding)this.binding;
        Intrinsics.checkNotNull(binding);
        TextView tvSeventh = ((GrowthExplanationBinding)binding).tvSeventh;
        Intrinsics.checkNotNullExpressionValue(tvSeventh, "binding.tvSeventh");
        color = palette[6];
        this.applyColorAndTint(tvSeventh, color);
        binding = (ViewBinding)this.binding;
        Intrinsics.checkNotNull(binding);
        TextView tvEighth = ((GrowthExplanationBinding)binding).tvEighth;
        Intrinsics.checkNotNullExpressionValue(tvEighth, "binding.tvEighth");
        color = palette[7];
        this.applyColorAndTint(tvEighth, color);
        binding = (ViewBinding)this.binding;
        Intrinsics.checkNotNull(binding);
        TextView tvNinth = ((GrowthExplanationBinding)binding).tvNinth;
        Intrinsics.checkNotNullExpressionValue(tvNinth, "binding.tvNinth");
        color = palette[8];
        this.applyColorAndTint(tvNinth, color);
        String messageText = this.getString(R.string.growth_explanation_message);
        // If the message has no space, indexOf returns -1 and the span starts at 0, covering the
        // whole text. Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is not
        // added to the span.
        SpannableString message = new SpannableString(messageText);
        // The link span covers everything after the first space
        message.setSpan(new CdcLinkSpan(this), StringsKt.indexOf(
                (CharSequence)message, ' ', 0, false) + 1, message.length(),
                33);
        binding = (ViewBinding)this.binding;
        Intrinsics.checkNotNull(binding);
        TextView tvMessage = ((GrowthExplanationBinding)binding).tvMessage;
        SpannableString text = message;
        tvMessage.setText(text);
        // LinkMovementMethod routes touches on tvMessage to clickable spans in its text, so the
        // link can receive taps.
        binding = (ViewBinding)this.binding;
        Intrinsics.checkNotNull(binding);
        ((GrowthExplanationBinding)binding).tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void setupListeners() {
        // Navigation taps are handled by AboutChartClickListener, which receives this fragment.
        ViewBinding binding = (ViewBinding)this.binding;
        Intrinsics.checkNotNull(binding);
        ((GrowthExplanationBinding)binding).toolbar.setNavigationOnClickListener(new AboutChartClickListener(this));
    }

    /**
     * Sets the text colour and tints the start compound drawable, index 0 of the relative array,
     * so the start-side icon matches the label. Index 0 is null when the view has no start
     * drawable, so each label is expected to have one.
     */
    public final void applyColorAndTint(TextView view, int color) {
        Drawable drawable = view.getCompoundDrawablesRelative()[0];
        view.setTextColor(color);
        DrawableCompat.wrap(drawable).setTint(color);
    }
}
