/*
 * Forwards a tap on a grid cell to the holder's PositionListener, passing the holder's current
 * adapter position. Kinds 0 (photo image) and 1 (selection number), as wired by PhotoViewHolder,
 * act the same way. Any other kind throws a NullPointerException.
 */
package photo.picker.ui;

import android.view.View;

public final class PhotoClickListener implements View.OnClickListener {
    public final int kind;
    public final Object holder;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                PhotoViewHolder photoViewHolder = (PhotoViewHolder) this.holder;
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the row is being
                // removed or before layout, and that value is passed on unchanged.
                photoViewHolder.listener.onPositionSelected(photoViewHolder.getAdapterPosition());
                return;
            }
            case 1: {
                PhotoViewHolder photoViewHolder = (PhotoViewHolder) this.holder;
                photoViewHolder.listener.onPositionSelected(photoViewHolder.getAdapterPosition());
                return;
            }
            default:
                throw null;
        }
    }

    public PhotoClickListener(int kind, Object holder) {
        this.kind = kind;
        this.holder = holder;
    }
}
