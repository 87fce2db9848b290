/*
 * Reports a click on a photo tile to onPhotoClicked, passing the holder's adapter position at the
 * moment of the click rather than the position it was bound at.
 */
package app.ui.photopicker;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * The photo click needs its view holder to look up the current adapter position.
 */
public final class DeleteClickListener implements View.OnClickListener {
    public final PhotoActionListener listener;
    public final PhotoViewHolder viewHolder;

    public DeleteClickListener(PhotoActionListener photoActionListener, PhotoViewHolder photoViewHolder) {
        this.listener = photoActionListener;
        this.viewHolder = photoViewHolder;
    }

    @Override
    public final void onClick(View view) {
        PhotoActionListener photoActionListener = this.listener;
        PhotoViewHolder photoViewHolder = this.viewHolder;
        Intrinsics.checkNotNullParameter(photoActionListener, "$listener");
        Intrinsics.checkNotNullParameter(photoViewHolder, "this$0");
        // The position may be RecyclerView.NO_POSITION (-1) if the item was removed or not yet
        // laid out; it is passed on unchanged.
        photoActionListener.onPhotoClicked(photoViewHolder.getAdapterPosition());
    }
}
