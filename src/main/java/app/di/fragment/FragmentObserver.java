package app.di.fragment;

import app.ui.food.statistic.CoroutineUtils;
import androidx.lifecycle.Observer;


public final class FragmentObserver implements Observer {

    public final SickFragment owner;

    /**
     * Creates a new instance of the {@link FragmentObserver} class.
     *
     * @param owner the fragment handed over on each change
     */
    public FragmentObserver(SickFragment owner) {
        this.owner = owner;
    }

    /**
     * The changed value t is ignored; only the fragment given at construction is passed on.
     */
    @Override
    public final void onChanged(Object t) {
        SickFragment owner = this.owner;
        CoroutineUtils.navigateUp(owner);
    }
}
