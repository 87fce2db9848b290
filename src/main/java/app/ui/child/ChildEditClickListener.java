/*
 * Edit-button handler that passes the holder's current adapter position to the onChildEdit
 * callback; ChildViewHolder wires it to the row's edit icon.
 */
package app.ui.child;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

public final class ChildEditClickListener implements View.OnClickListener {

	public final ChildViewHolder holder;

	public final Function1 onChildEdit;

	public ChildEditClickListener(final ChildViewHolder holder, final Function1 onChildEdit) {
		this.holder = holder;
		this.onChildEdit = onChildEdit;
	}

	@Override
	public final void onClick(final View view) {
		RecyclerView.ViewHolder holder = this.holder;
		int position = holder.getAdapterPosition();
		// Skips the callback when the position is RecyclerView.NO_POSITION (-1).
		if (position != -1) {
			this.onChildEdit.invoke(position);
		}
	}
}
