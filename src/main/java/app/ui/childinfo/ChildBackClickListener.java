/*
 * A click listener that takes the held child-info fragment back through CoroutineUtils.goBack each
 * time its view is clicked.
 */
package app.ui.childinfo;

import android.view.View;

import app.ui.food.statistic.CoroutineUtils;

public final class ChildBackClickListener implements View.OnClickListener {
    public final ChildInfoFragment fragment;

    @Override
    public final void onClick(View p1) {
        ChildInfoFragment fragment = this.fragment;
        CoroutineUtils.goBack(fragment);
    }

    public ChildBackClickListener(ChildInfoFragment fragment) {
        this.fragment = fragment;
    }
}
