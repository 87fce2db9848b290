/*
 * Shows a list of SelectOption entries as rows. Each row is a single text view with the option's
 * label, its icon at the start and an arrow at the end. Every holder receives the one shared
 * listener, and binding a row stores the option's byte type as the row's tag. The adapter never
 * fills options and never sends change notifications itself, so whoever modifies the list must
 * call the notify methods.
 */
package app.ui.byteclick;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TextPairBinding2;

import alnotro.hai.babycare.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OptionAdapter extends RecyclerView.Adapter<OptionViewHolder> {
    public final Function1<Byte, Unit> listener;
    public final List<SelectOption> options = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public OptionAdapter(Function1<? super Byte, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // The parameter accepts any function over a supertype of Byte; the unchecked cast stores
        // it as a function over Byte, which it can accept.
        this.listener = (Function1<Byte, Unit>) listener;
    }

    @Override
    public int getItemCount() {
        return this.options.size();
    }

    @Override
    public void onBindViewHolder(OptionViewHolder optionViewHolder, int i) {
        OptionViewHolder optionViewHolder2 = optionViewHolder;
        Intrinsics.checkNotNullParameter(optionViewHolder2, "holder");
        SelectOption selectOption = this.options.get(i);
        Intrinsics.checkNotNullParameter(selectOption, "item");
        optionViewHolder2.binding.titleText.setTag(Byte.valueOf(selectOption.type));
        TextView textView = optionViewHolder2.binding.valueText;
        textView.setText(selectOption.label);
        // An icon of 0 sets no start drawable; the end drawable is always the right-arrow
        // resource.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(selectOption.icon, 0, R.drawable.core_ic_right_arrow, 0);
    }

    @Override
    public OptionViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_option, viewGroup, false);
        Objects.requireNonNull(inflate, "rootView");
        // The item_option root must be a TextView or this cast throws; that one view is passed as
        // both binding arguments.
        TextView textView = (TextView) inflate;
        TextPairBinding2 textPairBinding = new TextPairBinding2(textView, textView);
        Intrinsics.checkNotNullExpressionValue(textPairBinding, "inflate(\n                LayoutInflater.from(parent.context),\n                parent,\n                false\n            )");
        return new OptionViewHolder(textPairBinding, this.listener);
    }
}
