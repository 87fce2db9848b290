/*
 * Holder for one child row: it looks up the name, birth date, checkbox, edit icon and avatar views
 * once, and wires row taps and edit taps to the adapter's two callbacks.
 */
package app.ui.child;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import alnotro.hai.babycare.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChildViewHolder extends RecyclerView.ViewHolder {

	public final TextView nameView;

	public final TextView dateView;

	public final CheckBox checkBox;

	public final ImageView editButton;

	public final ImageView avatarView;

	public ChildViewHolder(final View view, final Function1<? super Integer, Unit> onChildChanged, final Function1<? super Integer, Unit> onChildEdit) {
		super(view);
		this.nameView = (TextView) view.findViewById(R.id.tv_child_name);
		this.dateView = (TextView) view.findViewById(R.id.tv_date);
		this.checkBox = (CheckBox) view.findViewById(R.id.checkbox);
		this.editButton = (ImageView) view.findViewById(R.id.iv_edit);
		this.avatarView = (ImageView) view.findViewById(R.id.iv_child);
		// The whole row reports a change, but the clickable edit icon consumes its own taps, so
		// those go only to the edit callback.
		view.setOnClickListener(new ChildChangeClickListener(this, onChildChanged));
		this.editButton.setOnClickListener(new ChildEditClickListener(this, onChildEdit));
	}
}
