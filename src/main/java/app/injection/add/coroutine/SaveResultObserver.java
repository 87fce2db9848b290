/*
 * Closes the add-injection screen whenever the observed data emits.
 */
package app.injection.add.coroutine;

import app.ui.food.statistic.CoroutineUtils;
import androidx.lifecycle.Observer;


import alnotro.hai.babycare.ui.main.home.injection.add.AddInjectionFragment;

/**
 * Any value emitted, whatever its content, leads to CoroutineUtils.navigateUp on the fragment.
 */
public final class SaveResultObserver implements Observer {
    public final AddInjectionFragment fragment;

    public SaveResultObserver(AddInjectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        AddInjectionFragment fragment = this.fragment;
        CoroutineUtils.navigateUp(fragment);
    }
}
