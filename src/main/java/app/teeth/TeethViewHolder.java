package app.teeth;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemTeethBinding;
import app.tracker.model.Teeth;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TeethViewHolder extends RecyclerView.ViewHolder {

    public final ItemTeethBinding binding;
    public final Function1<Teeth, Unit> onEditTeethInfo;
    public final Function1<Teeth, Unit> onDeleteTeethInfo;

    /**
     * The casts drop the wildcard, so callers may pass callbacks that accept any supertype of
     * Teeth.
     */
    public TeethViewHolder(ItemTeethBinding binding, Function1<? super Teeth, Unit> onEditTeethInfo, Function1<? super Teeth, Unit> onDeleteTeethInfo) {
        super(binding.rootView);
        k.r.b.i_2.e(binding, "binding");
        k.r.b.i_2.e(onEditTeethInfo, "onEditTeethInfo");
        k.r.b.i_2.e(onDeleteTeethInfo, "onDeleteTeethInfo");
        this.binding = binding;
        this.onEditTeethInfo = (Function1<Teeth, Unit>) onEditTeethInfo;
        this.onDeleteTeethInfo = (Function1<Teeth, Unit>) onDeleteTeethInfo;
        // Both listeners receive this holder, so each click acts through the holder's own
        // callbacks.
        binding.rootView.setOnClickListener(new TeethEditListener(this));
        binding.ivDelete.setOnClickListener(new TeethDeleteListener(this));
    }
}
