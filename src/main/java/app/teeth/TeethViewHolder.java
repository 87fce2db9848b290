/*
 * Row view holder built from an item binding plus edit and delete callbacks. It keeps all three
 * and attaches two click listeners once: one on the whole row and one on the delete icon, both
 * given this holder.
 */
package app.teeth;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemTeethBinding;
import app.tracker.model.Teeth;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TeethViewHolder extends RecyclerView.ViewHolder {

    public final ItemTeethBinding binding;
    public final Function1<Teeth, Unit> onEditTeethInfo;
    public final Function1<Teeth, Unit> onDeleteTeethInfo;

    public TeethViewHolder(ItemTeethBinding binding, Function1<? super Teeth, Unit> onEditTeethInfo, Function1<? super Teeth, Unit> onDeleteTeethInfo) {
        // The row's root view is passed up first, because the parent holder requires a view before
        // anything else runs.
        super(binding.rootView);
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(onEditTeethInfo, "onEditTeethInfo");
        Intrinsics.checkNotNullParameter(onDeleteTeethInfo, "onDeleteTeethInfo");
        this.binding = binding;
        // The casts narrow the wildcard callback types to the stored field types; they are
        // unchecked and have no effect at runtime.
        this.onEditTeethInfo = (Function1<Teeth, Unit>) onEditTeethInfo;
        this.onDeleteTeethInfo = (Function1<Teeth, Unit>) onDeleteTeethInfo;
        binding.rootView.setOnClickListener(new TeethEditListener(this));
        binding.ivDelete.setOnClickListener(new TeethDeleteListener(this));
    }
}
