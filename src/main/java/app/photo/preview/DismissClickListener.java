/*
 * Closes the image preview dialog when clicked; ImagePreviewFragment sets it on its back icon.
 */
package app.photo.preview;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener implements View.OnClickListener {
	public final ImagePreviewFragment fragment;

	@Override // android.view.View.OnClickListener
	public final void onClick(View view) {
		// Holds the fragment itself, so dismiss acts on the same dialog that attached this
		// listener.
		DialogFragment dialog = this.fragment;
		int companion = ImagePreviewFragment.COMPANION;
		Intrinsics.checkNotNullParameter(dialog, "this$0");
		dialog.dismiss();
	}

    public DismissClickListener(ImagePreviewFragment imagePreviewFragment) {
        this.fragment = imagePreviewFragment;
    }
}
