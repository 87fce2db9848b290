package app.injection.add.coroutine;

import androidx.lifecycle.Observer;

import alnotro.hai.core.util.AppUtils;

import alnotro.hai.babycare.ui.main.home.injection.add.AddInjectionFragment;

/**
 * Any value emitted, whatever its content, leads to AppUtils.navigateUp on the fragment.
 */
public final class SaveResultObserver implements Observer {
    public final AddInjectionFragment fragment;

    public SaveResultObserver(AddInjectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        AddInjectionFragment fragment = this.fragment;
        AppUtils.navigateUp(fragment);
    }
}
