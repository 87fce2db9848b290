/*
 * Observer that copies each emitted child list into the fragment's adapter, together with the
 * current child id read from the view model's data source, then redraws the whole list.
 */
package app.ui.child;

import androidx.lifecycle.Observer;

import alnotro.hai.babycare.domain.model.Child;
import alnotro.hai.babycare.ui.main.account.child.ChildManagementFragment;

import java.util.List;

public final class ChildListObserver implements Observer {

	public final ChildManagementFragment fragment;

	public ChildListObserver(final ChildManagementFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onChanged(final Object data) {
		List list = (List) data;
		ChildListAdapter adapter = this.fragment.adapter;
		long selectedId = this.fragment.getViewModel().getDataSource().getCurrentChildId();
		List<Child> children = adapter.children;
		children.clear();
		children.addAll(list);
		// Set before notifyDataSetChanged so that the rebind sees the new selection.
		adapter.selectedId = selectedId;
		adapter.notifyDataSetChanged();
	}
}
