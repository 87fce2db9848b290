/*
 * Click listener built at bind time with a holder, the photo list and a position; on click it
 * forwards that list and position to the holder's onPhotoSelected callback.
 */
package app.photo.adapter;

import android.view.View;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoClickListener implements View.OnClickListener {
	public final PhotoViewHolder holder;
	public final List photos;
	/**
	 * Fixed when the listener is made; a rebind creates a new listener rather than changing this
	 * one.
	 */
	public final int position;

	@Override // android.view.View.OnClickListener
	public final void onClick(View view) {
		PhotoViewHolder photoViewHolder = this.holder;
		List list = this.photos;
		int i = this.position;
		Intrinsics.checkNotNullParameter(photoViewHolder, "this$0");
		Intrinsics.checkNotNullParameter(list, "$photos");
		photoViewHolder.onPhotoSelected.invoke(list, i);
	}

    public PhotoClickListener(PhotoViewHolder photoViewHolder, List list, int i) {
        this.holder = photoViewHolder;
        this.photos = list;
        this.position = i;
    }
}
