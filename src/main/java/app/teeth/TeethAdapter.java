/*
 * Binds each Teeth item of the list to an ItemTeethBinding row. The label joins the tooth name
 * with its jaw and is colored by tooth pair. The row also shows either the recorded date with the
 * baby's age in months or a not-available text, plus the expected month range. The edit and delete
 * callbacks are handed to each TeethViewHolder when it is created. The birthday given at
 * construction is the base for every age shown.
 */
package app.teeth;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemTeethBinding;
import app.format.DateUtils2;
import app.tracker.model.Teeth;
import app.ui.food.statistic.CoroutineUtils;

import alnotro.hai.babycare.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Presents the Teeth's time List for Baby
 */
public final class TeethAdapter extends ListAdapter {
    public final Function1<Teeth, Unit> onEditTeethInfo;
    public final Function1<Teeth, Unit> onDeleteTeethInfo;
    public final long babyBirthday;

    public TeethAdapter(Function1<? super Teeth, Unit> onEditTeethInfo,
                        Function1<? super Teeth, Unit> onDeleteTeethInfo,
                        long babyBirthday
    ) {
        // TeethDiffCallback treats rows with an equal type as the same tooth and redraws them only
        // when their time differs, so submitList updates changed rows in place.
        super(TeethDiffCallback.DIFF_CALLBACK);
        // The casts only narrow the wildcard: a callback that accepts any supertype of Teeth can
        // still take a Teeth.
        this.onEditTeethInfo = (Function1<Teeth, Unit>) onEditTeethInfo;
        this.onDeleteTeethInfo = (Function1<Teeth, Unit>) onDeleteTeethInfo;
        this.babyBirthday = babyBirthday;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view to the list itself.
        ItemTeethBinding binding = ItemTeethBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new TeethViewHolder(binding, this.onEditTeethInfo, this.onDeleteTeethInfo);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TeethViewHolder teethViewHolder = (TeethViewHolder) holder;
        Teeth teeth = (Teeth) getItem(position);
        long babyBirthday = this.babyBirthday;
        teethViewHolder.binding.rootView.setTag(teeth);
        TextView labelView = teethViewHolder.binding.tvLabel;
        StringBuilder builder = new StringBuilder();
        // Even types get the upper jaw text and odd types the lower, so type 4 reads as the
        // lateral incisor name, a dash, then the upper jaw text. getTeethNameRes throws for types
        // outside 1 to 10 before the color switch is reached.
        labelView.setText(builder
                .append(CoroutineUtils.stringOf(teethViewHolder, TeethDefaultsKt.getTeethNameRes(teeth.type)))
                .append(" - ")
                .append(CoroutineUtils.stringOf(teethViewHolder,
                        teeth.type % 2 == 0 ? R.string.upper_jaw : R.string.lower_jaw))
                .toString());
        int colorRes;
        // Colors follow the same pairs as the names, so both teeth of a pair share one color.
        switch (teeth.type) {
            case 1:
            case 2:
                colorRes = R.color.new_blue;
                break;
            case 3:
            case 4:
                colorRes = R.color.new_orange;
                break;
            case 5:
            case 6:
                colorRes = R.color.new_green;
                break;
            case 7:
            case 8:
                colorRes = R.color.purple;
                break;
            case 9:
            case 10:
                colorRes = R.color.pink;
                break;
            default:
                throw new IllegalArgumentException(teeth.type + " Invalid");
        }
        View itemView = teethViewHolder.itemView;
        labelView.setTextColor(ContextCompat.getColor(itemView.getContext(), colorRes));
        // A time above 0 means a date is recorded, so the added icon and the delete button show.
        // At 0 or below, the add icon shows and delete is removed from the layout.
        teethViewHolder.binding.ivTooth.setImageResource(
                teeth.time > 0L ? R.drawable.ic_tooth_added : R.drawable.ic_tooth_add);
        View deleteView = teethViewHolder.binding.ivDelete;
        deleteView.setVisibility(teeth.time > 0L ? View.VISIBLE : View.GONE);
        TextView actualView = teethViewHolder.binding.tvActual;
        String actualText;
        if (teeth.time > 0L) {
            DateUtils2 dateUtils2 = DateUtils2.INSTANCE;
            // Age is the month count from babyBirthday to the recorded time, followed by the
            // months text.
            actualText = dateUtils2.formatFullDate(teeth.time) + " - " + dateUtils2.monthsBetween(babyBirthday, teeth.time)
                    + " " + CoroutineUtils.stringOf(teethViewHolder, R.string.months);
        } else {
            actualText = CoroutineUtils.stringOf(teethViewHolder, R.string.na);
        }
        actualView.setText(actualText);
        teethViewHolder.binding.tvExpect.setText(teeth.expectFromMonth + " - " + teeth.expectToMonth + " "
                + CoroutineUtils.stringOf(teethViewHolder, R.string.months));
    }
}
