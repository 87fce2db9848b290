/*
 * Dialog button handler for the child management screen: it posts an empty result under the key
 * update_premium to the parent fragment manager, then navigates up from the fragment.
 */
package app.ui.child;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.ui.food.statistic.CoroutineUtils;

import alnotro.hai.babycare.ui.main.account.child.ChildManagementFragment;

public final class ChildPremiumDialogListener implements DialogInterface.OnClickListener {

	public final ChildManagementFragment fragment;

	public ChildPremiumDialogListener(final ChildManagementFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		Fragment fragment = this.fragment;
		Bundle bundle = Bundle.EMPTY;
		FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
		// Sent before navigateUp so that a listener registered for this key receives it; the empty
		// bundle carries no data.
		parentFragmentManager.setFragmentResult("update_premium", bundle);
		CoroutineUtils.navigateUp(fragment);
	}
}
