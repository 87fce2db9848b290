package app.ui.health.pages;

import android.view.View;

import g.d.b.f.a.a.w;

import alnotro.hai.babycare.ui.main.home.health.HealthFragment;

/**
 * Click handler that holds a strong reference to the fragment for as long as the listener lives.
 */
public final class NavigateUpClickListener implements View.OnClickListener {
    public final HealthFragment fragment;

    @Override
    public final void onClick(View view) {
        w.n(fragment);
    }

    public NavigateUpClickListener(HealthFragment fragment) {
        this.fragment = fragment;
    }
}
