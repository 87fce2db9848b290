/*
 * Forwards each new list of teeth from LiveData to the fragment's adapter, whose diff callback
 * decides which rows to redraw.
 */
package app.teeth;

import androidx.lifecycle.Observer;

import alnotro.hai.babycare.ui.main.teeth.TeethFragment;

import java.util.List;

public final class TeethListObserver implements Observer {
    public final TeethFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        TeethFragment teethFragment = this.fragment;
        // The unchecked cast assumes the observed value is a List of Teeth.
        List list = (List) obj;
        int i = TeethFragment.INIT_TRIGGER;
        ((TeethAdapter) teethFragment.adapter.getValue()).submitList(list);
    }

    public TeethListObserver(TeethFragment fragment) {
        this.fragment = fragment;
    }
}
