/*
 * Handles the parent form's save outcome. In edit mode a saved result returns the collected Parent
 * to the calling activity under extra "a" and finishes that activity. Otherwise the parent flow
 * moves on to the child info screen inside the same activity.
 */
package app.parent.info;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import app.ui.childinfo.ChildInfoFragment;
import app.ui.food.statistic.CoroutineUtils;

import alnotro.hai.babycare.R;

/**
 * Runs when an insert result is emitted. Only a true result counts as saved; a failed save stays
 * on the form with a message.
 */
public final class ParentSaveResultObserver implements Observer {
    public final ParentInfoFragment fragment;

    @Override
    public final void onChanged(Object p1) {
        ParentInfoFragment fragment = this.fragment;
        if (!((Boolean) p1)) {
            CoroutineUtils.showMessage(fragment, fragment.getString(R.string.update_info_failed_message));
            return;
        }
        if (fragment.isEditMode()) {
            Activity requireActivity = fragment.requireActivity();
            Intent intent = new Intent();
            // collectParent reads the form again here, so the returned Parent reflects the fields
            // as they are when the result arrives.
            intent.putExtra("a", fragment.collectParent());
            // -1 is Activity.RESULT_OK.
            requireActivity.setResult(-1, intent);
            fragment.requireActivity().finish();
            return;
        }
        Fragment addFragment = new ChildInfoFragment();
        addFragment.setArguments((android.os.Bundle) null);
        FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
        FragmentTransaction beginTransaction = parentFragmentManager.beginTransaction();
        FragmentManager parentFragmentManager2 = fragment.getParentFragmentManager();
        // hide every visible fragment before adding the child info screen
        for (Fragment it : parentFragmentManager2.getFragments()) {
            if (!it.isHidden()) {
                beginTransaction.hide(it);
            }
        }
        // The new screen fades in and the old one fades out; the zero pop animations mean going
        // back plays none.
        beginTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, 0, 0);
        beginTransaction.add(android.R.id.content, addFragment, ChildInfoFragment.class.getSimpleName());
        // Adding the transaction to the back stack lets back undo it, which removes the child
        // screen and shows the hidden fragments again.
        beginTransaction.addToBackStack(ChildInfoFragment.class.getSimpleName());
        beginTransaction.commit();
    }

    public ParentSaveResultObserver(ParentInfoFragment fragment) {
        this.fragment = fragment;
    }
}
