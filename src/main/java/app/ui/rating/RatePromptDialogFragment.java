/*
 * Dialog shown after a five star rating that offers to open the app's store listing. onViewCreated
 * labels the two buttons and routes both to onClick. The positive button tries the market scheme
 * first and then the web listing. Either button dismisses the dialog and navigates the parent
 * fragment up.
 */
package app.ui.rating;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.ui.food.statistic.CoroutineUtils;

import alnotro.hai.babycare.R;

public final class RatePromptDialogFragment extends DialogFragment implements View.OnClickListener {

	@Override
	public void onClick(final View view) {
		// A null view gives a null id, which matches neither button, so nothing happens.
		Integer id;
		if (view == null) {
			id = null;
		}
		else {
			id = view.getId();
		}
		if (id == null || id != R.id.btn_positive) {
			if (id != null && id == R.id.btn_negative) {
				dismiss();
				Fragment parentFragment = getParentFragment();
				CoroutineUtils.navigateUp(parentFragment);
			}
		}
		else if (isResumed()) {
			// Because of the isResumed check, a positive tap after the dialog has left the resumed
			// state is ignored and does not dismiss it.
			final String packageName = this.requireActivity().getPackageName();
			try {
				this.startActivity(new Intent("android.intent.action.VIEW",
						Uri.parse("market://details?id=" + packageName)));
			}
			catch (Exception e) {
				// No store app available: fall back to the web listing
				try {
					// If the web intent also fails, the error is dropped and the dialog still
					// closes.
					this.startActivity(new Intent("android.intent.action.VIEW",
							Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
				}
				catch (Exception ignored) {
				}
			}
			this.dismiss();
			Fragment parentFragment = this.getParentFragment();
			CoroutineUtils.navigateUp(parentFragment);
		}
	}

	@Override
	public void onCreate(final Bundle bundle) {
		super.onCreate(bundle);
		// Style 0 is STYLE_NORMAL; the theme comes from R.style.NormalDialog.
		this.setStyle(0, R.style.NormalDialog);
	}

	@Override
	public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
		return layoutInflater.inflate(R.layout.dialog_rate_app_playstore, viewGroup, false);
	}

	@Override
	public void onViewCreated(final View view, final Bundle bundle) {
		super.onViewCreated(view, bundle);
		((TextView) this.getView().findViewById(R.id.btn_positive)).setText(this.getString(R.string.rate_now));
		((TextView) this.getView().findViewById(R.id.btn_negative)).setText(this.getString(R.string.late));
		((TextView) this.getView().findViewById(R.id.btn_positive)).setOnClickListener(this);
		((TextView) this.getView().findViewById(R.id.btn_negative)).setOnClickListener(this);
	}
}
