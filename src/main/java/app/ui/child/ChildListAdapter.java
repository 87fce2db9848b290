/*
 * RecyclerView adapter for the child list. ChildListObserver refills children, sets selectedId and
 * then calls notifyDataSetChanged. Each bind shows a row's name, its formatted birth date and a
 * gender avatar, and checks the box on rows whose id matches selectedId. ChildViewHolder receives
 * the two callbacks when it is created, and they handle row taps and edit taps.
 */
package app.ui.child;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.format.DateUtils2;

import alnotro.hai.babycare.R;
import alnotro.hai.babycare.domain.model.Child;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChildListAdapter extends RecyclerView.Adapter {

	/**
	 * Rows whose id equals this value get a checked box, and every other row is unchecked.
	 */
	public long selectedId;

	public final Function1<Integer, Unit> onChildChangeClicked;

	public final Function1<Integer, Unit> onChildEdit;

	/**
	 * Backing list, changed in place by ChildListObserver; the positions passed to both callbacks
	 * index into it.
	 */
	public final List<Child> children;

	public ChildListAdapter(final Function1<? super Integer, Unit> onChildChangeClicked, final Function1<? super Integer, Unit> onChildEdit) {
		this.onChildChangeClicked = (Function1<Integer, Unit>) onChildChangeClicked;
		this.onChildEdit = (Function1<Integer, Unit>) onChildEdit;
		this.children = new ArrayList<>();
	}

	@Override
	public int getItemCount() {
		return this.children.size();
	}

	@Override
	public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int i) {
		ChildViewHolder childViewHolder = (ChildViewHolder) holder;
		Child child = this.children.get(i);
		boolean isSelected = this.children.get(i).id == this.selectedId;
		childViewHolder.nameView.setText(child.name);
		TextView dateView = childViewHolder.dateView;
		dateView.setText(DateUtils2.INSTANCE.formatFullDate(child.dateOfBirth));
		ImageView avatarView;
		int imageRes;
		// Gender 0 picks the boy drawable; every other value, not just 1, falls through to the
		// girl drawable.
		if (child.gender == 0) {
			avatarView = childViewHolder.avatarView;
			imageRes = R.drawable.ic_baby_boy;
		} else {
			avatarView = childViewHolder.avatarView;
			imageRes = R.drawable.ic_baby_girl;
		}
		avatarView.setImageResource(imageRes);
		// Set on every bind, including to false, so a recycled holder does not keep a stale check.
		childViewHolder.checkBox.setChecked(isSelected);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int i) {
		// attachToRoot is false because RecyclerView adds the row view itself.
		final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_baby_info, parent, false);
		Function1<Integer, Unit> onChildChangeClicked = this.onChildChangeClicked;
		Function1<Integer, Unit> onChildEdit = this.onChildEdit;
		return new ChildViewHolder(view, onChildChangeClicked, onChildEdit);
	}
}
