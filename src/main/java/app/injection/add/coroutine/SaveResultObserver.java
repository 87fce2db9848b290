package app.injection.add.coroutine;

import androidx.lifecycle.Observer;

import g.d.b.f.a.a.w;

import alnotro.hai.babycare.ui.main.home.injection.add.AddInjectionFragment;

/**
 * Any value emitted, whatever its content, leads to w.n on the fragment.
 */
public final class SaveResultObserver implements Observer {
    public final AddInjectionFragment fragment;

    public SaveResultObserver(AddInjectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        AddInjectionFragment fragment = this.fragment;
        w.n(fragment);
    }
}
