/*
 * Holds one inflated card binding and the item-click callback. The constructor attaches a click
 * listener built from this holder to the card's root view.
 */
package app.injection.listener;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CardTextBinding;

import alnotro.hai.babycare.domain.model.injection.Injection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InjectionViewHolder extends RecyclerView.ViewHolder {
    public final CardTextBinding binding;
    public final Function1<Injection, Unit>
            onItemClicked;

    public InjectionViewHolder(
            CardTextBinding binding,
            Function1<? super Injection, Unit>
                    onItemClicked
    ) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(onItemClicked, "onItemClicked");
        this.binding = binding;
        this.onItemClicked = (Function1<Injection, Unit>) onItemClicked;
        // The listener is set once, when the holder is created, so the same listener serves every
        // item later bound to this recycled holder.
        binding.getRoot().setOnClickListener(new InjectionClickListener(this));
    }
}
