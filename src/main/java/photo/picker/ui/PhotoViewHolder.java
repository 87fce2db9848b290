/*
 * Holds the views of one grid cell inflated from picker_item_photo: the photo image, the
 * selection-number text and the frame overlay that PhotoAdapter shows for selected photos. Both
 * the image and the number send taps through PhotoClickListener to the same PositionListener, so
 * tapping either one reports the same position.
 */
package photo.picker.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import alnotro.hai.babycare.R;

import gallery.listener.PositionListener;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoViewHolder extends RecyclerView.ViewHolder {

    public final PositionListener listener;
    public final ImageView photoView;
    public final TextView selectedView;
    public final View frameView;

    public PhotoViewHolder(View itemView, PositionListener listener) {
        // Java requires the super call first, so the null checks come after it.
        super(itemView);

        Intrinsics.checkNotNullParameter(itemView, "itemView");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        // Each lookup is checked for null, so a layout missing any of these ids fails when the
        // holder is created rather than later during binding.
        View photo = itemView.findViewById(R.id.iv_photo);
        Intrinsics.checkNotNullExpressionValue(photo, "itemView.findViewById(R.id.iv_photo)");
        this.photoView = (ImageView) photo;
        View selected = itemView.findViewById(R.id.tv_selected);
        Intrinsics.checkNotNullExpressionValue(selected, "itemView.findViewById(R.id.tv_selected)");
        this.selectedView = (TextView) selected;
        View frame = itemView.findViewById(R.id.frame);
        Intrinsics.checkNotNullExpressionValue(frame, "itemView.findViewById(R.id.frame)");
        this.frameView = frame;
        // Kinds 0 and 1 behave alike in PhotoClickListener, so the image and the number are two
        // targets for the same selection action.
        this.photoView.setOnClickListener(new PhotoClickListener(0, this));
        this.selectedView.setOnClickListener(new PhotoClickListener(1, this));
    }
}
