/*
 * Binds a Growth record into a label card: time of day in firstText and a comma-separated summary
 * of the measurements in secondText. The constructor registers a GrowthClickListener built from
 * this holder, and bind tags the root view with the event before filling the text.
 */
package app.ui.home.listeners;

import android.widget.TextView;

import app.databinding.CardLabelBinding;
import app.format.DateUtils2;
import app.format.FormatUtils;
import app.tracker.event.TrackerEvent;
import app.ui.food.statistic.CoroutineUtils;

import alnotro.hai.babycare.R;
import alnotro.hai.babycare.domain.model.Growth;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class GrowthViewHolder extends BaseViewHolder {

    @NotNull
    public final CardLabelBinding binding;

    @NotNull
    public final RecordClickListener listener;


    public GrowthViewHolder(@NotNull CardLabelBinding cardLabelBinding, @NotNull RecordClickListener listener) {
        super(cardLabelBinding);
        Intrinsics.checkNotNullParameter(cardLabelBinding, "binding");
        Intrinsics.checkNotNullParameter(listener, "listener");

        this.binding = cardLabelBinding;
        this.listener = listener;
        this.binding.root.setOnClickListener(new GrowthClickListener(this));
    }

    @Override
    public void bind(@NotNull TrackerEvent event) {
        Intrinsics.checkNotNullParameter(event, "item");

        this.binding.root.setTag(event);

        Growth growth = (Growth) event;

        this.binding.firstText.setText(DateUtils2.INSTANCE.formatTime(event.getTime()));

        TextView textView = this.binding.secondText;

        StringBuilder stringBuilder = new StringBuilder();
        FormatUtils instance = FormatUtils.INSTANCE;
        // Each measurement is appended only when strictly positive, so a zero or negative value is
        // treated as not recorded and skipped.
        if (growth.getWeight() > 0f) {
            // decimalFormat renders the number, while the kg suffix is a fixed literal and not a
            // resource.
            stringBuilder.append(String.format("%s: %skg", CoroutineUtils.getString(this, R.string.weight), FormatUtils.decimalFormat.format(Float.valueOf(growth.getWeight()))));
        }
        if (growth.getHeight() > 0f) {
            // The separator goes in only when an earlier part exists; example: weight 4.2, height
            // 0, head 38 gives the weight part, a comma and space, then the head part, with no
            // height entry.
            if (stringBuilder.length() > 0) {
                stringBuilder.append(", ");
            }
            stringBuilder.append(String.format("%s: %scm", CoroutineUtils.getString(this, R.string.height), FormatUtils.decimalFormat.format(Float.valueOf(growth.getHeight()))));
        }
        if (growth.getHead() > 0f) {
            if (stringBuilder.length() > 0) {
                stringBuilder.append(", ");
            }
            stringBuilder.append(String.format("%s: %scm", CoroutineUtils.getString(this, R.string.head), FormatUtils.decimalFormat.format(Float.valueOf(growth.getHead()))));
        }

        // When all three values are zero or less, the builder stays empty and secondText is
        // cleared.
        textView.setText(stringBuilder.toString());
    }
}
