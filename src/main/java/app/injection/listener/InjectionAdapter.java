/*
 * Shows Injection items in a RecyclerView, each as a card with three texts: the vaccine name, the
 * total count with a localized label, and either a done message or the date of the first pending
 * injection time. Rows are diffed with InjectionDiffUtil's callback, and clicks go through each
 * view holder to the callback passed to the constructor.
 */
package app.injection.listener;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.food.statistic.CoroutineUtils;
import app.format.DateUtils2;
import app.databinding.CardTextBinding;

import androidx.recyclerview.widget.ListAdapter;

import alnotro.hai.babycare.R;
import alnotro.hai.babycare.domain.model.injection.Injection;
import alnotro.hai.babycare.domain.model.injection.InjectionTime;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InjectionAdapter extends ListAdapter<Injection,
        InjectionViewHolder> {
    public InjectionAdapter(
            final Function1<? super Injection, Unit> onItemClicked
    ) {
        super(InjectionDiffUtil.diffCallback);
        Intrinsics.checkNotNullParameter(onItemClicked, "onItemClicked");
        this.onItemClicked = (Function1<Injection, Unit>) onItemClicked;
    }

    public final Function1<Injection, Unit> onItemClicked;

    @Override
    public InjectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        CardTextBinding binding = CardTextBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        Intrinsics.checkNotNullExpressionValue(
                binding,
                "inflate(\n                LayoutInflater.from(parent.context),\n                parent,\n                false\n            )"
        );
        return new InjectionViewHolder(binding, onItemClicked);
    }


    @Override
    public void onBindViewHolder(InjectionViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Injection item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        // The bound item is stored as the root view's tag, replacing the tag of whatever item this
        // recycled holder showed before.
        holder.binding.getRoot().setTag(item);
        holder.binding.thirdText.setText(item.getVaccineName());
        // The count comes first, then a space, then the localized label; for example, a total of 3
        // shows "3 " followed by the label.
        holder.binding.secondText.setText(item.getTotalInjection() + " " + CoroutineUtils.string(holder, R.string.injection));

        // The item counts as done when no injection time has isInjected false; an empty list of
        // times also counts as done.
        boolean isAllInjectionDone = !item.getInjectTimes().stream().filter(
                // input: InjectionTime -> Boolean
                injectionTime -> !injectionTime.getIsInjected()
        ).findFirst().isPresent();

        if (isAllInjectionDone) {
            holder.binding.firstText.setText(CoroutineUtils.string(holder, R.string.injection_done));

        } else {
            // The first pending entry in list order is chosen, not the earliest by time; with
            // [done, pending A, pending B] it shows A. get() cannot fail here because the check
            // above found such an entry.
            InjectionTime nextInjection = item.getInjectTimes().stream().filter(
                    // input: InjectionTime -> Boolean
                    injectionTime -> !injectionTime.getIsInjected()
            ).findFirst().get();
            String formatedDate = DateUtils2.INSTANCE.formatFullDate(nextInjection.getTime());
            holder.binding.firstText.setText(CoroutineUtils.string(holder, R.string.next_injection_schedule) + ": " + formatedDate);

        }
    }

}
