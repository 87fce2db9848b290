/*
 * Holds one option row, using its titleText view as the item root; clicks on that view are handled
 * by a ByteClickListener given the adapter's listener and this holder.
 */
package app.ui.byteclick;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TextPairBinding2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OptionViewHolder extends RecyclerView.ViewHolder {
    public final TextPairBinding2 binding;

    public OptionViewHolder(TextPairBinding2 textPairBinding, Function1<? super Byte, Unit> listener) {
        super(textPairBinding.titleText);
        Intrinsics.checkNotNullParameter(textPairBinding, "binding");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.binding = textPairBinding;
        textPairBinding.titleText.setOnClickListener(new ByteClickListener(listener, this));
    }
}
