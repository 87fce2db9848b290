package app.injection.add.row;

import android.view.View;

/**
 * Forwards a delete request for this row to the shared listener.
 */
public final class DeleteClickListener implements View.OnClickListener {
    public final InjectionTimeListener listener;
    public final InjectionTimeViewHolder holder;

    public DeleteClickListener(InjectionTimeListener listener, InjectionTimeViewHolder holder) {
        this.listener = listener;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // holder.getAdapterPosition() is read at click time, not when the listener is built.
        listener.onTimeDelete(holder.getAdapterPosition());
    }
}
