package app.teeth;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ImageCardBinding;
import app.tracker.model.Teeth;

public final class TeethViewHolder extends RecyclerView.ViewHolder {

    public final ImageCardBinding binding;
    public final k.r.a.l_2<Teeth, k.m_2> onEditTeethInfo;
    public final k.r.a.l_2<Teeth, k.m_2> onDeleteTeethInfo;

    /**
     * The casts drop the wildcard, so callers may pass callbacks that accept any supertype of
     * Teeth.
     */
    public TeethViewHolder(ImageCardBinding binding, k.r.a.l_2<? super Teeth, k.m_2> onEditTeethInfo, k.r.a.l_2<? super Teeth, k.m_2> onDeleteTeethInfo) {
        super(binding.rootView);
        k.r.b.i_2.e(binding, "binding");
        k.r.b.i_2.e(onEditTeethInfo, "onEditTeethInfo");
        k.r.b.i_2.e(onDeleteTeethInfo, "onDeleteTeethInfo");
        this.binding = binding;
        this.onEditTeethInfo = (k.r.a.l_2<Teeth, k.m_2>) onEditTeethInfo;
        this.onDeleteTeethInfo = (k.r.a.l_2<Teeth, k.m_2>) onDeleteTeethInfo;
        // Both listeners receive this holder, so each click acts through the holder's own
        // callbacks.
        binding.rootView.setOnClickListener(new TeethBackClickListener(this));
        binding.leftImage.setOnClickListener(new TeethDeleteListener(this));
    }
}
