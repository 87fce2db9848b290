/*
 * Wraps a row's CheckCardBinding and attaches its click handlers once, when the holder is created.
 * The card, delete button and checkbox each get a listener built with this holder.
 */
package app.injection.add.row;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CheckCardBinding;

public final class InjectionTimeViewHolder extends RecyclerView.ViewHolder {

    public final CheckCardBinding binding;

    public InjectionTimeViewHolder(final CheckCardBinding binding,
                                   final InjectionTimeListener listener) {
        super(binding.root);
        this.binding = binding;

        binding.cardView.setOnClickListener(new TimeClickListener(listener, this));
        binding.fab.setOnClickListener(new DeleteClickListener(listener, this));
        binding.cbDone.setOnClickListener(new TimeCheckListener(this));
    }
}
