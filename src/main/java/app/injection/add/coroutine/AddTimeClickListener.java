/*
 * Appends a new time row to the fragment's adapter list on click and notifies the adapter of that
 * single insertion at the end.
 */
package app.injection.add.coroutine;

import android.view.View;

import app.injection.add.row.InjectionTimeAdapter;

import alnotro.hai.babycare.domain.model.injection.InjectionTime;
import alnotro.hai.babycare.ui.main.home.injection.add.AddInjectionFragment;

public final class AddTimeClickListener implements View.OnClickListener {
    public final AddInjectionFragment fragment;

    public AddTimeClickListener(AddInjectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AddInjectionFragment fragment = this.fragment;
        InjectionTimeAdapter injectionTimeAdapter = fragment.adapter;
        InjectionTime time = new InjectionTime(0, false, 3);
        injectionTimeAdapter.times.add(time);
        // The new row's index is the last one. For example, a list grown from 2 to 3 rows gives
        // position 2, so only that row is bound.
        int position = injectionTimeAdapter.times.size() - 1;
        injectionTimeAdapter.notifyItemRangeInserted(position, 1);
    }
}
