/*
 * Binds a Food record into a grid card: amount with unit, name, optional note, time of day, and an
 * icon chosen by food type. The constructor registers a FoodClickListener built from this holder
 * once, and each bind stores the current event as the root view's tag before filling the views.
 */
package app.ui.home.listeners;

import android.view.View;
import android.widget.TextView;

import app.databinding.CardGridBinding;
import app.format.DateUtils2;
import app.format.FormatUtils;
import app.tracker.event.TrackerEvent;
import app.tracker.model.VolumeUnit;
import app.ui.food.statistic.CoroutineUtils;

import alnotro.hai.babycare.R;
import alnotro.hai.babycare.domain.model.Food;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class FoodViewHolder extends BaseViewHolder {

    @NotNull
    public final CardGridBinding binding;

    @NotNull
    public final RecordClickListener listener;


    public FoodViewHolder(@NotNull CardGridBinding cardGridBinding, @NotNull RecordClickListener listener) {
        super(cardGridBinding);
        Intrinsics.checkNotNullParameter(cardGridBinding, "binding");
        Intrinsics.checkNotNullParameter(listener, "listener");

        this.binding = cardGridBinding;
        this.listener = listener;
        // Registered once per holder; later binds only refresh the tag and the views, not the
        // listener.
        this.binding.root.setOnClickListener(new FoodClickListener(this));
    }

    @Override
    public void bind(@NotNull TrackerEvent event) {
        Intrinsics.checkNotNullParameter(event, "item");

        // Throws ClassCastException if an event that is not a Food is routed to this holder.
        Food food = (Food) event;
        this.binding.root.setTag(event);

        this.binding.thirdText.setText(food.getName());

        TextView textView = this.binding.firstText;

        StringBuilder stringBuilder = new StringBuilder();
        FormatUtils instance = FormatUtils.INSTANCE;
        // Unit MIL picks the ml label; every other VolumeUnit falls back to the gram label.
        String unitString = CoroutineUtils.getString(this, food.getUnit() == VolumeUnit.MIL ? R.string.ml : R.string.gam);
        // Example: amount 120 with unit MIL gives the usFormat rendering of 120, a space, then the
        // ml label.
        stringBuilder.append(FormatUtils.usFormat.format(Integer.valueOf(food.getAmount()))).append(" ").append(unitString);
        textView.setText(stringBuilder.toString());

        TextView textView2 = this.binding.fourthText;
        // An empty note hides fourthText with GONE, so it takes no space in the card.
        boolean visible = food.getNote().length() > 0;
        textView2.setVisibility(visible ? View.VISIBLE : View.GONE);
        textView2.setText(food.getNote());

        this.binding.secondText.setText(DateUtils2.INSTANCE.formatTime(event.getTime()));

        // Ordinal 0 shows the milk bottle and 1 the vegetables icon; any other ordinal leaves the
        // image as an earlier bind of this recycled view set it.
        switch (food.getType().ordinal()) {
            case 0:
                this.binding.imageView.setImageResource(R.drawable.ic_milk_bottle);
                return;
            case 1:
                this.binding.imageView.setImageResource(R.drawable.ic_vegetables);
                return;
            default:
                return;
        }
    }
}
