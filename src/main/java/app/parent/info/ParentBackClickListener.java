/*
 * A click listener that sends the held parent-info fragment back through CoroutineUtils.goBack,
 * wired to the action bar's navigation button.
 */
package app.parent.info;

import android.view.View;

import app.ui.food.statistic.CoroutineUtils;

public final class ParentBackClickListener implements View.OnClickListener {
    public final ParentInfoFragment fragment;

    @Override
    public final void onClick(View p1) {
        ParentInfoFragment fragment = this.fragment;
        CoroutineUtils.goBack(fragment);
    }

    public ParentBackClickListener(ParentInfoFragment fragment) {
        this.fragment = fragment;
    }
}
