/*
 * Reacts to the child save result. A false value shows the failure message and stays on the form.
 * A true value goes back in edit mode; for a first entry it starts MainActivity with a fade and
 * finishes the current activity.
 */
package app.ui.childinfo;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.Observer;

import alnotro.hai.babycare.R;
import alnotro.hai.babycare.ui.main.MainActivity;

import app.ui.food.statistic.CoroutineUtils;

public final class UpdateResultObserver implements Observer {
    public final ChildInfoFragment fragment;

    @Override
    public final void onChanged(Object p1) {
        ChildInfoFragment fragment = this.fragment;
        Boolean updated = (Boolean) p1;
        if (updated) {
            if (fragment.isEditMode()) {
                CoroutineUtils.goBack(fragment);
            } else {
                Activity activity = fragment.requireActivity();
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                // Finishing after startActivity removes this activity, so back from MainActivity
                // does not return to the form.
                fragment.requireActivity().finish();
            }
        } else {
            String string = fragment.getString(R.string.update_info_failed_message);
            CoroutineUtils.showMessage(fragment, string);
        }
    }

    public UpdateResultObserver(ChildInfoFragment fragment) {
        this.fragment = fragment;
    }
}
