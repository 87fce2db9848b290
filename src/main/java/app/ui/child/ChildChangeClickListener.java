/*
 * Row click handler that reports the tapped child's list position to a callback; ChildViewHolder
 * attaches it to the whole row view.
 */
package app.ui.child;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ChildChangeClickListener implements View.OnClickListener {

	public final ChildViewHolder holder;

	public final Function1 onChildChanged;

	public ChildChangeClickListener(final ChildViewHolder holder, final Function1 onChildChanged) {
		this.holder = holder;
		this.onChildChanged = onChildChanged;
	}

	@Override
	public final void onClick(final View view) {
		// Only report a change when the tapped child is not already selected
		if (!this.holder.checkBox.isChecked()) {
			int position = this.holder.getAdapterPosition();
			// -1 is RecyclerView.NO_POSITION, which appears while the row is being removed or is
			// not yet laid out, so the callback is skipped then.
			if (position != -1) {
				this.onChildChanged.invoke(position);
			}
		}
	}
}
